/*
 * Runs the quote editor: a background picture under quote and author text, with horizontal lists
 * of editing tools and backgrounds and a banner ad. onCreate wires both adapters, starts loading a
 * rewarded ad, builds the full-screen text dialog with its close and done listeners, creates the
 * property, font family and shadow fragments and watches the quote text. checkStoragePermission
 * and onRequestPermissionsResult lead to onStoragePermissionGranted, which opens
 * ImageSelectionActivity; the picked path comes back through onActivityResult into Glide. Saving
 * is wired in MainActivity_ViewBinding, fills savedImagePath and ends in openSavedImage.
 */
package com.qc.quotecreator.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.qc.quotecreator.adapters.BackgroundAdapter;
import com.qc.quotecreator.adapters.EditorAdapter;
import com.qc.quotecreator.fragments.FontFamilyFragment;
import com.qc.quotecreator.fragments.PropertyFragment;
import com.qc.quotecreator.fragments.ShadowFragment;
import com.qc.quotescreator.R;
import com.soundcloud.android.crop.Crop;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends BaseActivity {

    @BindView(R.id.cl_main_layout) public ConstraintLayout mainLayout;
    @BindView(R.id.iv_background) public ImageView backgroundImageView;
    @BindView(R.id.rv_editor) public RecyclerView editorRecyclerView;
    @BindView(R.id.rv_background) public RecyclerView backgroundRecyclerView;
    @BindView(R.id.tv_quote) public TextView quoteTextView;
    @BindView(R.id.tv_author) public TextView authorTextView;
    @BindView(R.id.tv_hint) public TextView textEnterHint;
    @BindView(R.id.av_banner) public AdView bannerAdView;

    /**
     * Built once in onCreate and shown by the hint view's click handler.
     */
    public Dialog textInputDialog;

    /**
     * quoteText is what the save handler checks before capturing and what setQuoteAlignment puts
     * back into the view.
     */
    public String quoteText, authorText;
    public PropertyFragment propertyFragment;
    public FontFamilyFragment fontFamilyFragment;
    public ShadowFragment shadowFragment;

    public RewardedAd rewardedAd;
    /**
     * Passed to rewardedAd.show by the save handler, so its listener decides what happens once the
     * ad is done.
     */
    public RewardedAdCallback rewardedAdCallback;

    /**
     * Set by the save handler to the PNG it writes in the cache folder.
     */
    public String savedImagePath;

    public boolean isQuoteEdited = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The null check covers a back press in ImageSelectionActivity, which returns no intent.
        if (requestCode == Crop.REQUEST_CROP && data != null) {
            String resultPath = data.getStringExtra("image_crop");
            // Glide loads the file path into the background view off the main thread.
            Glide.with(this).load(resultPath).into(backgroundImageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        EditorAdapter editorAdapter = new EditorAdapter(this);
        // Both lists scroll horizontally and are not reversed.
        editorRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        editorRecyclerView.setAdapter(editorAdapter);

        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(this);
        backgroundRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        backgroundRecyclerView.setAdapter(backgroundAdapter);


        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        rewardedAd = new RewardedAd(this,
                getString(R.string.reward_unit_id));

        // Until the ad reports loaded, saving opens the image without an ad.
        RewardAdLoadListener loadListener = new RewardAdLoadListener(this);
        AdRequest loadRequest = new AdRequest.Builder().build();
        rewardedAd.loadAd(loadRequest, loadListener);

        rewardedAdCallback = new RewardAdListener(this);

        textInputDialog = new Dialog(this);
        textInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textInputDialog.setContentView(R.layout.dialog_text);

        Window window = textInputDialog.getWindow();
        // getWindow can return null; in that case the dialog keeps its default layout and its
        // buttons get no listeners.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            // Clearing the dim flag and using a transparent background lets the editor show
            // through the full-screen dialog.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageButton closeButton = textInputDialog.findViewById(R.id.ib_close);
            ImageButton doneButton = textInputDialog.findViewById(R.id.ib_done);
            EditText quoteTextEditText = textInputDialog.findViewById(R.id.et_text);
            EditText authorTextEditText = textInputDialog.findViewById(R.id.et_author_text);

            closeButton.setOnClickListener(new TextDialogCloseListener(this));
            // The done listener gets both text fields so it can read them when tapped.
            doneButton.setOnClickListener(new TextDialogDoneListener(this, quoteTextEditText, authorTextEditText));
        }

        propertyFragment = new PropertyFragment(this);
        fontFamilyFragment = new FontFamilyFragment(this);
        shadowFragment = new ShadowFragment(this);

        quoteTextView.addTextChangedListener(new QuoteTextWatcher(this));
    }

    /**
     * Decodes a picture from the app's assets, with path taken relative to the assets root, and
     * shows it as the background.
     */
    public void loadBackgroundImage(String path) {
        AssetManager am = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bmp = BitmapFactory.decodeStream(inputStream);
        try {
            // The stream is closed right after decoding, because the Bitmap already holds the
            // pixels.
            if (inputStream != null) inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        backgroundImageView.setImageBitmap(bmp);
    }

    /**
     * After the alignment changes, the text is set again from quoteText; a null quoteText leaves
     * the view empty.
     */
    public void setQuoteAlignment(int alignment) {
        quoteTextView.setTextAlignment(alignment);
        quoteTextView.setText(quoteText);
    }

    // Returns true when storage access is granted, otherwise asks for it
    public boolean checkStoragePermission() {
        // Both permissions must be granted: for example, read granted but write denied still asks
        // for both.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                101);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty grantResults, as when the request is interrupted, counts as not granted.
            boolean granted = grantResults != null && grantResults.length > 0;
            if (granted) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
            }
            // Rechecking both permissions returns true without a new request once they are
            // granted, and only then opens the picker.
            if (granted && checkStoragePermission()) {
                onStoragePermissionGranted();
            }
        }
    }

    // Opens the storage picture list; its result comes back to onActivityResult as REQUEST_CROP
    public void onStoragePermissionGranted() {
        startActivityForResult(new Intent(this, ImageSelectionActivity.class), Crop.REQUEST_CROP);
    }

    // Shows the saved picture on its own screen
    public void openSavedImage(String path) {
        // SaveImageActivity reads the path back from the "image_path" extra.
        Intent intent = new Intent(this, SaveImageActivity.class);
        intent.putExtra("image_path", path);
        startActivity(intent);
    }
}
