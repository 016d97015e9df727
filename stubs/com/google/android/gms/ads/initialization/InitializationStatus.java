package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's initialization status: the real SDK is not served here; this one holds nothing. */
public interface InitializationStatus {
}
