package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's initialization callback: the real SDK is not served here. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
