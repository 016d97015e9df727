package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad SDK's entry point: the real SDK is not served here; this one does no network. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Calls back synchronously, unlike the SDK, which calls back later.
            listener.onInitializationComplete(new InitializationStatus() { });
        }
    }
}
