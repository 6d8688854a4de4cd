/*
 * Ends the save flow after the rewarded ad by opening the picture MainActivity saved.
 */
package com.qc.quotecreator.activities;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Follows the rewarded ad shown on save: once it closes, or when it cannot show, the saved picture
 * opens.
 */
public class RewardAdListener extends RewardedAdCallback {

    public MainActivity mainActivity;

    public RewardAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRewardedAdClosed() {
        // Both callbacks read savedImagePath when they run, so it must hold the saved file before
        // the ad shows; a failed show still opens the picture.
        mainActivity.openSavedImage(mainActivity.savedImagePath);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        mainActivity.openSavedImage(mainActivity.savedImagePath);
    }
}
