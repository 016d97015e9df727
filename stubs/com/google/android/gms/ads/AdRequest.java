package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request: the real SDK is not served here; this one carries nothing. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
