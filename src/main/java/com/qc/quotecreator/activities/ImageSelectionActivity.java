/*
 * Lists every picture in external media storage, newest first, in a three-column grid, and passes
 * a cropped picture back to the screen that opened it. onCreate queries MediaStore for image file
 * paths and hands them to a BackgroundAdapter. When a crop ends with RESULT_OK, onActivityResult
 * puts the path of cropOutputUri into the "image_crop" extra and finishes, and MainActivity reads
 * that extra. It relies on cropOutputUri having been set before a crop result arrives.
 */
package com.qc.quotecreator.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.qc.quotecreator.adapters.BackgroundAdapter;
import com.qc.quotescreator.R;
import com.soundcloud.android.crop.Crop;

import java.util.ArrayList;

public class ImageSelectionActivity extends BaseActivity {

    @BindView(R.id.rv_image_recyclerview) public RecyclerView imageRecyclerView;
    @BindView(R.id.av_banner) public AdView bannerAdView;

    /**
     * The crop's output location; it is read only when a crop result comes back.
     */
    public Uri cropOutputUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);
        ButterKnife.bind(this);

        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(this);


        ArrayList<String> imagePaths;
        imagePaths = new ArrayList<>();
        Cursor cursor;
        int column_index_data, column_index_folder_name;
        Uri uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String absolutePathOfImage = null;
        // DATA gives each picture's file path, which is the only value copied into the list.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        String orderBy = MediaStore.Images.Media.DATE_ADDED;

        // Sorting by DATE_ADDED descending puts the newest pictures first, so a photo added a
        // minute ago comes before one added yesterday.
        cursor = getApplicationContext().getContentResolver().query(uriExternal, projection, null,
                null, orderBy + " DESC");

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        column_index_folder_name = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        // Each row adds one path, so the list keeps the query order. An empty result leaves the
        // list empty and the grid shows nothing.
        while (cursor.moveToNext()) {
            absolutePathOfImage = cursor.getString(column_index_data);


            imagePaths.add(absolutePathOfImage);

        }
        cursor.close();



        // The adapter gets the list by direct field assignment, before the adapter is attached to
        // the grid.
        backgroundAdapter.imagePaths = imagePaths;

        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageRecyclerView.setAdapter(backgroundAdapter);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Crop.REQUEST_CROP) {
            // Any other result, such as a cancelled crop, keeps this screen open and sets no
            // result.
            if (resultCode == RESULT_OK) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("image_crop", cropOutputUri.getPath());
                // MainActivity.onActivityResult checks only the request code and a non-null
                // intent, not this result code.
                setResult(Crop.REQUEST_CROP, resultIntent);
                finish();
            }
        }
    }
}
