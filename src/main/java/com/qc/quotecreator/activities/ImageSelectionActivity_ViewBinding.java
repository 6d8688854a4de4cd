package com.qc.quotecreator.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.qc.quotescreator.R;

import d.b.b_2;
import d.b.c_2;

/**
 * Binds ImageSelectionActivity's grid, banner and back button.
 */
public class ImageSelectionActivity_ViewBinding implements Unbinder {
  public ImageSelectionActivity target;

  public View backView;

  public ImageSelectionActivity_ViewBinding(final ImageSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.imageRecyclerView = c_2.b(source, R.id.rv_image_recyclerview, "field 'imageRecyclerView'", RecyclerView.class);
    target.bannerAdView = c_2.b(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    view = c_2.a(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        // Back finishes without setting a result, so the caller gets null data and no image_crop
        // extra.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    ImageSelectionActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecyclerView = null;
    target.bannerAdView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
