/*
 * Connects MainActivity's views to its fields and sets click handlers for the hint, save and back
 * controls. The hint opens the text dialog built in MainActivity.onCreate. Save needs quoteText
 * set, turns the whole main layout into a PNG in the cache folder, then shows the rewarded ad if
 * it has loaded, or else opens SaveImageActivity straight away. unbind nulls the views and
 * listeners once and throws on a second call.
 */
package com.qc.quotecreator.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.qc.quotecreator.ImageFiles;
import com.qc.quotescreator.R;

import java.io.File;
import java.io.FileOutputStream;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View hintView;

  public View saveView;

  public View backView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'backgroundImageView'", ImageView.class);
    target.backgroundRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'backgroundRecyclerView'", RecyclerView.class);
    target.editorRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editor, "field 'editorRecyclerView'", RecyclerView.class);
    target.quoteTextView = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'quoteTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'authorTextView'", TextView.class);
    // tv_hint is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'textEnterHint' and method 'onClickTextHint'");
    target.textEnterHint = Utils.castView(view, R.id.tv_hint, "field 'textEnterHint'", TextView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Needs onCreate to have created textInputDialog before any tap.
        target.textInputDialog.show();
      }
    });
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        MainActivity activity = target;
        String quoteText = activity.quoteText;
        // Null and empty quote text both lead to the toast below, as when the editor is opened and
        // no text is entered.
        if (quoteText != null && !quoteText.isEmpty()) {
          //Create bitmap screen capture
          activity.mainLayout.setDrawingCacheEnabled(true);
          // The capture covers everything drawn inside mainLayout, background and text alike.
          Bitmap bitmap = Bitmap.createBitmap(activity.mainLayout.getDrawingCache());
          // The PNG goes in the app cache folder as <cache>/<ImageFiles.newName() value>.png.
          File path = activity.getCacheDir();
          if (!path.exists()) {
            path.mkdir();
          }
          activity.savedImagePath = path + "/" + ImageFiles.newName() + ".png";
          try {
            FileOutputStream fos = new FileOutputStream(new File(activity.savedImagePath));
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
          } catch (Exception e1) {
            // A failed write is reported, and neither the ad nor the image is opened.
            e1.printStackTrace();
            Toast.makeText(activity, "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
          }
          if (activity.rewardedAd.isLoaded()) {
            // Show the rewarded ad; its callback handles what follows once it is closed.
            activity.rewardedAd.show(activity, activity.rewardedAdCallback);
          } else {
            activity.openSavedImage(activity.savedImagePath);
          }
        } else {
          Toast.makeText(activity, "Please set quote text", Toast.LENGTH_SHORT).show();
        }
      }
    });
    // Back finishes the editor; nothing is saved.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a repeated unbind throws instead of clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.backgroundImageView = null;
    target.backgroundRecyclerView = null;
    target.editorRecyclerView = null;
    target.quoteTextView = null;
    target.authorTextView = null;
    target.textEnterHint = null;
    target.bannerAdView = null;

    hintView.setOnClickListener(null);
    hintView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
