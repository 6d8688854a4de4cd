/*
 * Binds ImageSelectionActivity's grid and banner fields and makes the back button finish the
 * screen, debounced against rapid taps. unbind detaches the listener and nulls the fields, and a
 * second call throws because target is already null.
 */
package com.qc.quotecreator.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.qc.quotescreator.R;

public class ImageSelectionActivity_ViewBinding implements Unbinder {
  public ImageSelectionActivity target;

  public View backView;

  public ImageSelectionActivity_ViewBinding(final ImageSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_recyclerview, "field 'imageRecyclerView'", RecyclerView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Finishing here sets no result, so the caller gets null data and MainActivity changes
        // nothing.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    ImageSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecyclerView = null;
    target.bannerAdView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
