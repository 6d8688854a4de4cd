package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ads SDK's rewarded ad load callback (the ads service is not rebuilt): told when
 * the ad has loaded.
 */
public abstract class RewardedAdLoadCallback {

    public abstract void onRewardedAdLoaded();
}
