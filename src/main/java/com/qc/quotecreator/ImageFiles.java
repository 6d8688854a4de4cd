/*
 * Makes file names and gallery paths for saved pictures: newName draws a random UUID, and
 * newGalleryPath puts that name plus .png in the app's folder under the external storage root.
 */
package com.qc.quotecreator;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.UUID;

/**
 * Names and places for saved pictures.
 */
public class ImageFiles {

    // The app's folder in the gallery's pictures folder, inside the FileProvider's paths
    public static final String GALLERY_FOLDER = Environment.DIRECTORY_PICTURES + "/QuotesCreator";

    // A new unique name, so that no two saves share a file
    public static String newName() {
        return UUID.randomUUID().toString();
    }

    // The path of a new file in the app's gallery folder, which is created when missing
    public static String newGalleryPath(Context context) {
        File folder = new File(Environment.getExternalStorageDirectory(), GALLERY_FOLDER);
        // mkdirs also creates missing parents and does nothing when the folder is already there,
        // so every call can run it.
        folder.mkdirs();
        return new File(folder, newName() + ".png").getPath();
    }
}
