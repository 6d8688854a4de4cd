/*
 * Feeds a RecyclerView of pictures for two screens and picks its behaviour from the type of the
 * Context it was built with. With MainActivity it fills imagePaths from the assets' backgrounds
 * folder and loads each entry through an asset URI; elsewhere the list holds absolute file paths.
 * A tap goes back to the context: MainActivity gets the asset-relative path, and
 * ImageSelectionActivity gets a crop started into a fresh cache file.
 */
package com.qc.quotecreator.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qc.quotecreator.ImageFiles;
import com.qc.quotecreator.activities.ImageSelectionActivity;
import com.qc.quotecreator.activities.MainActivity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Pictures to choose from. In the editor: the bundled backgrounds, paths relative to the assets
 * folder, and a tap shows one as the background. In ImageSelectionActivity: the device's files,
 * and a tap crops one.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> imagePaths = new ArrayList<>();

    public Context context;

    public BackgroundAdapter(Context context) {
        this.context = context;
        // Any other context leaves imagePaths empty here, so its entries must be added to the
        // public list from outside.
        if (context instanceof MainActivity) {
            try {
                for (String name : context.getAssets().list("backgrounds")) {
                    imagePaths.add("backgrounds/" + name);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // 72 dp in pixels: at density 2.0 this is 144, so editor items are 144 by 144 and grid
        // items are 144 high.
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        // The editor's row has square items; the grid's items fill their column
        int width = context instanceof MainActivity ? size : ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        String path = imagePaths.get(position);
        if (context instanceof MainActivity) {
            Glide.with(context).load(Uri.parse("file:///android_asset/" + path)).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
        // The listener is set on every bind, so a recycled view taps through to its current path,
        // not an old one.
        imageView.setOnClickListener(view -> onImageClick(path));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public void onImageClick(String path) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).loadBackgroundImage(path);
        } else {
            // The context must be one of the two activities; anything else fails this cast.
            ImageSelectionActivity activity = (ImageSelectionActivity) context;
            // The crop writes a new file in the cache; its result comes back as REQUEST_CROP
            activity.cropOutputUri = Uri.fromFile(new File(activity.getCacheDir(), ImageFiles.newName() + ".png"));
            Crop.of(Uri.fromFile(new File(path)), activity.cropOutputUri).start(activity);
        }
    }
}
