package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ads SDK's rewarded ad callback (the ads service is not rebuilt): told when the
 * shown ad opens and closes, or when it cannot show.
 */
public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public abstract void onRewardedAdClosed();

    public abstract void onRewardedAdFailedToShow(int errorCode);
}
