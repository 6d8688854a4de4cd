package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view (the ads service is not rebuilt): a plain grey box where
 * the banner would be. Loading a request shows no ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The grey fill is the stub's; the SDK sets none.
        setBackgroundColor(Color.LTGRAY);
    }

    // Loads the banner for the request; the stand-in has no ad to show
    public void loadAd(AdRequest adRequest) {
    }
}
