/*
 * Shows the home screen: a medium-rectangle ad is loaded into the bound AdView, and the Play Store
 * address for the rate and share buttons wired in HomeActivity_ViewBinding is kept in
 * playStoreUrl. Back shows an exit dialog instead of leaving.
 */
package com.qc.quotecreator.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.qc.quotecreator.fragments.ExitAppFragment;
import com.qc.quotescreator.R;

public class HomeActivity extends BaseActivity {

    public ExitAppFragment exitAppFragment;

    @BindView(R.id.av_medium_rectangle) public AdView bannerAdView;

    public String playStoreUrl;

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here; it shows the dialog created in onCreate, so it
        // relies on onCreate having run first.
        exitAppFragment.show(getSupportFragmentManager(), exitAppFragment.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        playStoreUrl = "https://play.google.com/store/apps/details?id=com.qc.quotescreator";

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // Created once and kept, so each back press reuses the same dialog.
        exitAppFragment = new ExitAppFragment(this);
    }

    // Start opens the editor
    public void handleStartClick() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
