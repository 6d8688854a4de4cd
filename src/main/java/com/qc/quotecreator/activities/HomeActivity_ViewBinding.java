/*
 * Wires HomeActivity's layout to its ad field and to debounced click handlers for start, rate and
 * share. The constructor looks up each required view and keeps the clickable ones so that unbind
 * can detach their listeners later. Rate and share both read target.playStoreUrl, so they depend
 * on HomeActivity.onCreate having set it before any tap. unbind clears everything once and throws
 * if it is called again.
 */
package com.qc.quotecreator.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.qc.quotescreator.R;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public View startView;

  public View rateView;

  public View shareView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at once if the id is missing or the view is not an AdView,
    // rather than leaving the field null.
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_medium_rectangle, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'OnClickStart'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "method 'OnClickRate'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // ACTION_VIEW on the store address lets whichever installed app handles that address open
        // it.
        target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.playStoreUrl)));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'OnClickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        // Adding text to the intent.
        String textToBeShared = "Share your own thoughts or words with picture by Downloading Quotes Creator: QC - Quotes Creator\n\n" + target.playStoreUrl;
        // The text ends with the store address, so whoever receives the share gets a link to the
        // listing.
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToBeShared);

        // Setting the type of this intent
        shareIntent.setType("text/plain");

        // Creating a chooser to allow the user to select an app.
        Intent chooserIntent = Intent.createChooser(shareIntent, null);

        target.startActivity(chooserIntent);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // The target is cleared right after this check, so any later unbind finds it null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerAdView = null;

    startView.setOnClickListener(null);
    startView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
