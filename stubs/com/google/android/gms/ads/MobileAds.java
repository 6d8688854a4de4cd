package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point (the ads service is not rebuilt): there is no service to
 * start.
 */
public class MobileAds {

    // Starts the ads service for the app
    public static void initialize(Context context) {
    }
}
