/*
 * Checks, under Robolectric, the background flow: from a bundled background tap to a device
 * picture that is listed, cropped and handed back to the editor. Each test gets a fresh
 * MainActivity, and started activities are read back from shadows instead of running. The image
 * list is built by hand from the intent the editor recorded, and results are pushed back with
 * receiveResult.
 */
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
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.qc.quotecreator.activities.ImageSelectionActivity;
import com.qc.quotecreator.activities.MainActivity;
import com.qc.quotecreator.adapters.BackgroundAdapter;
import com.qc.quotescreator.R;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private void grantStorageAccess() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void tapOnABundledBackgroundShowsIt() {
        // The editor's adapter must list charcoal.png first, with the backgrounds/ prefix that the
        // adapter adds.
        assertEquals("backgrounds/charcoal.png", ((BackgroundAdapter) main.backgroundRecyclerView.getAdapter()).imagePaths.get(0));
        clickItem(main.backgroundRecyclerView, 0);
        BitmapDrawable background = (BitmapDrawable) main.backgroundImageView.getDrawable();
        // A pixel near the corner must equal the expected colour, which proves that the tapped
        // file itself was decoded into the view.
        assertEquals(0xFF37474F, background.getBitmap().getPixel(3, 3));
    }

    // Opens the image list from the Gallery tool, with storage access
    private ShadowActivity.IntentForResult openImageList() {
        grantStorageAccess();
        clickItem(main.editorRecyclerView, 4);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void galleryToolOpensTheImageListOnlyWithStorageAccess() {
        // Without storage access the tool asks for it and opens nothing else
        clickItem(main.editorRecyclerView, 4);
        // Robolectric records the permission request as a started ACTION_REQUEST_PERMISSIONS
        // intent; the null that follows proves the list was not opened as well.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted in answer to the request: the list opens for 6709
        grantStorageAccess();
        // The test calls the callback itself, as the system would after the request, with code
        // 101, no permission names and one granted result.
        main.onRequestPermissionsResult(101, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageSelectionActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The list is started for a result with code 6709, the same number the crop request is
        // checked against below.
        assertEquals(6709, opened.requestCode);
    }

    @Test
    public void devicePictureIsCroppedAndBecomesTheBackground() throws Exception {
        // The device's media provider holds three images, added at these times
        int[] added = {100, 300, 200};
        for (int i = 0; i < added.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "image" + i + ".png");
            Uri image = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            values.put(MediaStore.Images.Media.DATE_ADDED, added[i]);
            main.getContentResolver().update(image, values, null, null);
        }
        ShadowActivity.IntentForResult opened = openImageList();
        ActivityController<ImageSelectionActivity> list = Robolectric.buildActivity(ImageSelectionActivity.class, opened.intent).create();
        // The list closes its media store cursor once read (checked before its images load)
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        ImageSelectionActivity selection = list.start().postCreate(null).resume().visible().get();
        List<String> paths = ((BackgroundAdapter) selection.imageRecyclerView.getAdapter()).imagePaths;
        assertEquals(3, paths.size());
        // Sorted newest first: 300 for image1, 200 for image2 and 100 for image0, so the list's
        // order follows DATE_ADDED downwards.
        assertTrue(paths.get(0).contains("/image1") && paths.get(1).contains("/image2") && paths.get(2).contains("/image0"));

        // A tap crops the newest image into a new file in the cache; a cancelled crop keeps the list
        clickItem(selection.imageRecyclerView, 0);
        ShadowActivity.IntentForResult crop = shadowOf(selection).getNextStartedActivityForResult();
        // receiveResult finds the request code recorded for that intent, so the list handles the
        // cancel as a crop result.
        shadowOf(selection).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertFalse(selection.isFinishing());
        clickItem(selection.imageRecyclerView, 0);
        crop = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(paths.get(0))), crop.intent.getData());
        // The output extra is the URI the adapter stored on the activity, which is where the list
        // later takes the cropped file from.
        assertEquals(selection.cropOutputUri, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The crop writes its output and ends well: the list hands the file back to the editor
        File cropped = new File(selection.cropOutputUri.getPath());
        try (InputStream in = main.getAssets().open("backgrounds/teal.png")) {
            // Nothing runs the crop screen here, so the test writes the output file itself from
            // the bundled teal.png.
            Files.copy(in, cropped.toPath());
        }
        // The result data is an empty Intent, so the path returned under image_crop can only come
        // from what the list stored before the crop.
        shadowOf(selection).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(selection.isFinishing());
        Intent result = shadowOf(selection).getResultIntent();
        assertEquals(cropped.getPath(), result.getStringExtra("image_crop"));
        // The list's code and intent go back to the editor under the intent it first sent, which
        // closes the round trip.
        shadowOf(main).receiveResult(opened.intent, shadowOf(selection).getResultCode(), result);
        // Polls until the editor shows a drawable, since the picture need not be set by the time
        // receiveResult returns.
        waitFor(() -> main.backgroundImageView.getDrawable() != null);
    }

    @Test
    public void backReturnsNothing() {
        ShadowActivity.IntentForResult opened = openImageList();
        ImageSelectionActivity selection = Robolectric.buildActivity(ImageSelectionActivity.class, opened.intent).setup().get();
        click(selection.findViewById(R.id.ib_back));
        assertTrue(selection.isFinishing());
        // Back finishes without setResult, so the editor gets the default cancel code with null
        // data and keeps its empty background.
        assertNull(shadowOf(selection).getResultIntent());
        shadowOf(main).receiveResult(opened.intent, shadowOf(selection).getResultCode(), null);
        assertNull(main.backgroundImageView.getDrawable());
    }
}
