package com.qc.quotecreator;

import static com.qc.quotecreator.ScreenActions.click;
import static com.qc.quotecreator.ScreenActions.clickItem;
import static com.qc.quotecreator.ScreenActions.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.qc.quotecreator.activities.ImageSelectionActivity;
import com.qc.quotecreator.activities.MainActivity;
import com.qc.quotecreator.adapters.BackgroundAdapter;
import com.qc.quotescreator.R;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /** The device's media provider: its images, in a database that runs each query. */
    public static class MediaProvider extends ContentProvider {
        SQLiteDatabase images = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            images.execSQL("CREATE TABLE images (_data TEXT, bucket_display_name TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return images.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            images.insert("images", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private void setStorageAccess(boolean granted) {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (granted) {
            shadowOf(main.getApplication()).grantPermissions(storage);
        } else {
            shadowOf(main.getApplication()).denyPermissions(storage);
        }
    }

    // A bundled background, written to a device file
    private File pictureFile(String name) throws Exception {
        File file = new File(main.getCacheDir(), name);
        try (InputStream in = main.getAssets().open("backgrounds/teal.png");
             FileOutputStream out = new FileOutputStream(file)) {
            out.write(in.readAllBytes());
        }
        return file;
    }

    @Test
    public void tapOnABundledBackgroundShowsIt() {
        assertEquals("backgrounds/charcoal.png", ((BackgroundAdapter) main.backgroundRecyclerView.getAdapter()).imagePaths.get(0));
        clickItem(main.backgroundRecyclerView, 0);
        BitmapDrawable background = (BitmapDrawable) main.backgroundImageView.getDrawable();
        assertEquals(64, background.getBitmap().getWidth());
        assertEquals(0xFF37474F, background.getBitmap().getPixel(3, 3));
    }

    // Opens the image list from the Gallery tool, with storage access
    private ShadowActivity.IntentForResult openImageList() {
        setStorageAccess(true);
        clickItem(main.editorRecyclerView, 4);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void galleryToolOpensTheImageListOnlyWithStorageAccess() {
        // Denied: the tool asks for access and opens nothing else
        setStorageAccess(false);
        clickItem(main.editorRecyclerView, 4);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted in answer to the request: the list opens for 6709
        setStorageAccess(true);
        main.onRequestPermissionsResult(101, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageSelectionActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(6709, opened.requestCode);

        assertEquals(6709, openImageList().requestCode);
    }

    @Test
    public void devicePictureIsCroppedAndBecomesTheBackground() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        String[] paths = {pictureFile("old.png").getPath(), pictureFile("new.png").getPath(), pictureFile("mid.png").getPath()};
        int[] added = {100, 300, 200};
        for (int i = 0; i < paths.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, paths[i]);
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            values.put(MediaStore.Images.Media.DATE_ADDED, added[i]);
            main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        ShadowActivity.IntentForResult opened = openImageList();
        ImageSelectionActivity selection = Robolectric.buildActivity(ImageSelectionActivity.class, opened.intent).setup().get();
        assertEquals(Arrays.asList(paths[1], paths[2], paths[0]),
                ((BackgroundAdapter) selection.imageRecyclerView.getAdapter()).imagePaths);

        // A tap crops the newest image into a new file in the cache; a cancelled crop keeps the list
        clickItem(selection.imageRecyclerView, 0);
        ShadowActivity.IntentForResult crop = shadowOf(selection).getNextStartedActivityForResult();
        shadowOf(selection).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertFalse(selection.isFinishing());
        clickItem(selection.imageRecyclerView, 0);
        crop = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(paths[1])), crop.intent.getData());
        assertEquals(selection.cropOutputUri, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The crop writes its output and ends well: the list hands the file back to the editor
        File cropped = new File(selection.cropOutputUri.getPath());
        assertTrue(pictureFile("cropped.png").renameTo(cropped));
        shadowOf(selection).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(selection.isFinishing());
        Intent result = shadowOf(selection).getResultIntent();
        assertEquals(cropped.getPath(), result.getStringExtra("image_crop"));
        shadowOf(main).receiveResult(opened.intent, shadowOf(selection).getResultCode(), result);
        waitFor(() -> main.backgroundImageView.getDrawable() != null);
    }

    @Test
    public void backReturnsNothing() {
        ShadowActivity.IntentForResult opened = openImageList();
        ImageSelectionActivity selection = Robolectric.buildActivity(ImageSelectionActivity.class, opened.intent).setup().get();
        click(selection.findViewById(R.id.ib_back));
        assertTrue(selection.isFinishing());
        assertNull(shadowOf(selection).getResultIntent());
        shadowOf(main).receiveResult(opened.intent, shadowOf(selection).getResultCode(), null);
        assertNull(main.backgroundImageView.getDrawable());
    }
}
