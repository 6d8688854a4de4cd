/*
 * Shows a saved quote picture and lets the user copy it into gallery storage or share it. onCreate
 * reads the cache path from the "image_path" extra and loads it with Glide. saveImageToGallery
 * copies the file to a new path from ImageFiles.newGalleryPath and asks the media scanner to index
 * it. shareToPackage makes that copy first if none exists yet, then shares it through a
 * FileProvider URI, so isSavedToGallery and savedImagePath link the two.
 */
package com.qc.quotecreator.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.qc.quotecreator.ImageFiles;
import com.qc.quotescreator.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SaveImageActivity extends BaseActivity {

    /**
     * sourceImagePath is the cached PNG from the editor; savedImagePath is the gallery copy set by
     * saveImageToGallery.
     */
    public String sourceImagePath, savedImagePath;

    @BindView(R.id.iv_image_view) public ImageView imageView;
    @BindView(R.id.av_banner) public AdView bannerAdView;

    /**
     * Once true, later shares reuse savedImagePath and do not copy again.
     */
    public boolean isSavedToGallery = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        sourceImagePath = intent.getStringExtra("image_path");
        Glide.with(this).load(sourceImagePath).into(imageView);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    public void shareToPackage(String packageName) {
        if (!isSavedToGallery) {
            saveImageToGallery();
            // A failed copy leaves the flag false, and nothing is shared.
            if (!isSavedToGallery) return;
        }

        // The authority is the package name plus ".provider"; getUriForFile throws unless a
        // FileProvider with that authority covers the file.
        String authority = getApplicationContext().getPackageName() + ".provider";

        File file = new File(savedImagePath);
        Uri fileUri = FileProvider.getUriForFile(this, authority, file);
        Intent intent = new Intent(Intent.ACTION_SEND);

        // An empty package name leaves the intent open to every app that accepts images, which the
        // general share button uses.
        if (!packageName.equals("")) {
            intent.setPackage(packageName);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("image/*");

        // With a package set, the chooser lists only that package's matching targets.
        startActivity(Intent.createChooser(intent, "Share File Using!"));
    }

    public void saveImageToGallery() {
        try {
            // The copy goes to the path returned by ImageFiles.newGalleryPath(this).
            savedImagePath = ImageFiles.newGalleryPath(this);

            // try-with-resources closes both streams, also when the transfer throws.
            try (FileInputStream inStream = new FileInputStream(sourceImagePath);
                 FileOutputStream outStream = new FileOutputStream(savedImagePath)) {
                FileChannel inChannel = inStream.getChannel();
                FileChannel outChannel = outStream.getChannel();
                inChannel.transferTo(0, inChannel.size(), outChannel);
            }

            File file = new File(savedImagePath);

            // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to index the
            // copy so gallery apps list it.
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);

            scanFileIntent.setData(contentUri);
            sendBroadcast(scanFileIntent);
            // The flag is set only after the copy and the broadcast succeed; an IOException leaves
            // it false.
            isSavedToGallery = true;
            Toast.makeText(this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}
