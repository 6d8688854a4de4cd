package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's rewarded ad (the ads service is not rebuilt): no ad is fetched or
 * shown. A load reports loaded at once; showing the loaded ad tells the callback that it opened
 * and closed, and a rewarded ad shows once.
 */
public class RewardedAd {

    public boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    // Loads the ad for the request and tells the load callback
    public void loadAd(AdRequest request, RewardedAdLoadCallback loadCallback) {
        loaded = true;
        // Calls back at once, inside loadAd; the SDK calls back later.
        loadCallback.onRewardedAdLoaded();
    }

    // Whether an ad is ready to show
    public boolean isLoaded() {
        return loaded;
    }

    // Shows the ad over the activity; the callback hears what it does
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onRewardedAdClosed();
    }
}
