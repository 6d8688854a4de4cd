/*
 * Connects SaveImageActivity's image and banner fields and seven controls: back, save, three named
 * sharing apps, a general share and home. Each app button asks the package manager for that
 * package's launch intent and shows a toast when there is none; otherwise it calls shareToPackage
 * with the package name. The general share passes an empty name, save calls saveImageToGallery
 * directly, and home restarts HomeActivity in a fresh task. unbind removes all seven listeners and
 * throws on a second call.
 */
package com.qc.quotecreator.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.qc.quotescreator.R;

public class SaveImageActivity_ViewBinding implements Unbinder {
  public SaveImageActivity target;

  public View backView;

  public View saveView;

  public View whatsappView;

  public View facebookView;

  public View instagramView;

  public View moreView;

  public View homeView;

  public SaveImageActivity_ViewBinding(final SaveImageActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_view, "field 'imageView'", ImageView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each tap makes a new copy, because saveImageToGallery does not check isSavedToGallery.
        target.saveImageToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "method 'onClickWhatsapp'");
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // entry, so this acts as an install check.
        if (target.getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null) {
          Toast.makeText(target, "Whatsapp is not installed in this device", Toast.LENGTH_SHORT).show();
        } else {
          target.shareToPackage("com.whatsapp");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onClickFacebook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (target.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") == null) {
          Toast.makeText(target, "Facebook is not installed in this device", Toast.LENGTH_SHORT).show();
        } else {
          target.shareToPackage("com.facebook.katana");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_instagram, "method 'onClickInstagram'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (target.getPackageManager().getLaunchIntentForPackage("com.instagram.android") == null) {
          Toast.makeText(target, "Instagram is not installed in this device", Toast.LENGTH_SHORT).show();
        } else {
          target.shareToPackage("com.instagram.android");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClickMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The empty name means shareToPackage sets no package, so any app that accepts images can
        // be chosen.
        target.shareToPackage("");
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_home, "method 'onClickHome'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        Intent intent = new Intent(target, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every screen of the task and starts HomeActivity afresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before the views, so a second unbind hits the null check and throws.
    SaveImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.bannerAdView = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
