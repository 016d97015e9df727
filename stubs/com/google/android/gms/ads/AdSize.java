package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad size: the real SDK is not served here; this one only holds a size in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
