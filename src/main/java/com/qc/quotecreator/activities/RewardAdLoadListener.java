/*
 * Logs that the editor's rewarded ad has loaded.
 */
package com.qc.quotecreator.activities;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Hears that the editor's rewarded ad has loaded; the save button then shows it.
 */
public class RewardAdLoadListener extends RewardedAdLoadCallback {

    public MainActivity mainActivity;

    public RewardAdLoadListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRewardedAdLoaded() {
        // Only writes a debug line tagged RewardAd with the activity's class name; no field of
        // MainActivity changes here.
        Log.d("RewardAd", "Rewarded ad loaded in " + mainActivity.getLocalClassName());
    }
}
