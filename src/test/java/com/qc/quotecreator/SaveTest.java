/*
 * Checks, under Robolectric, saving and sharing a quote picture. One test drives MainActivity's
 * save button; the others start SaveImageActivity directly through savedImageScreen, which writes
 * the given bytes to a cache file and passes its path as image_path. Shares are checked by
 * unwrapping the chooser's EXTRA_INTENT in sharedIntent, and toasts and broadcasts are checked
 * through Robolectric's shadows.
 */
package com.qc.quotecreator;

import static com.qc.quotecreator.ScreenActions.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.qc.quotecreator.activities.HomeActivity;
import com.qc.quotecreator.activities.MainActivity;
import com.qc.quotecreator.activities.SaveImageActivity;
import com.qc.quotescreator.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    // The picture the editor saved, open on its screen
    private SaveImageActivity savedImageScreen(byte[] picture) throws Exception {
        // Each call overwrites the same saved.png in the cache, so the screen reads the bytes just
        // written.
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        Files.write(source.toPath(), picture);
        Intent intent = new Intent().putExtra("image_path", source.getPath());
        return Robolectric.buildActivity(SaveImageActivity.class, intent).setup().get();
    }

    private Intent sharedIntent(SaveImageActivity screen, int button) {
        click(screen.findViewById(button));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void saveWritesTheCanvasAndOpensItAfterTheAd() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A quote must be set first, since saving without one only toasts.
        click(main.textEnterHint);
        ((EditText) main.textInputDialog.findViewById(R.id.et_text)).setText("Be kind");
        click(main.textInputDialog.findViewById(R.id.ib_done));
        // The first save opens after the ad, the second at once; each writes its own file
        String[] paths = new String[2];
        for (int i = 0; i < paths.length; i++) {
            click(main.findViewById(R.id.tv_save));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SaveImageActivity.class.getName(), opened.getComponent().getClassName());
            paths[i] = opened.getStringExtra("image_path");
            // Both pictures are written to the cache directory, not to the gallery.
            assertEquals(main.getCacheDir(), new File(paths[i]).getParentFile());
            // Reads bytes 1 to 3 as ASCII, the letters of the PNG signature; byte 0 is skipped
            // because it is not ASCII.
            assertEquals("PNG", new String(Files.readAllBytes(new File(paths[i]).toPath()), 1, 3, "US-ASCII"));
        }
        // Each save must write a separate file rather than overwrite the first.
        assertNotEquals(paths[0], paths[1]);
    }

    @Test
    public void saveWithoutQuoteTextOnlyToasts() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tv_save));
        assertEquals("Please set quote text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // No .png file in the cache proves that nothing was written for an empty quote.
        assertEquals(0, main.getCacheDir().listFiles((dir, name) -> name.endsWith(".png")).length);
    }

    @Test
    public void saveCopiesThePictureToTheGallery() throws Exception {
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        SaveImageActivity screen = savedImageScreen(picture);
        click(screen.findViewById(R.id.iv_save));
        // The copy lands in a folder matching GALLERY_FOLDER's layout under the external storage
        // root.
        assertTrue(screen.savedImagePath.contains("/Pictures/QuotesCreator/"));
        // The gallery copy must match the source byte for byte.
        assertArrayEquals(picture, Files.readAllBytes(new File(screen.savedImagePath).toPath()));
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        // The first broadcast is a media scan for the copy's file URI, so the gallery learns of
        // the new picture.
        Intent scan = shadowOf(screen.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(new File(screen.savedImagePath)), scan.getData());
    }

    @Test
    public void whatsappWhenInstalledAndMoreShareTheGalleryCopy() throws Exception {
        SaveImageActivity screen = savedImageScreen(new byte[]{1});
        click(screen.findViewById(R.id.iv_whatsapp));
        // With no launcher registered for that package, the button only toasts and starts nothing.
        assertEquals("Whatsapp is not installed in this device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.whatsapp";
        launcher.activityInfo.name = "com.whatsapp.Main";
        // Registers a launcher entry for the package; after this the same button shares instead of
        // toasting.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp"), launcher);
        Intent share = sharedIntent(screen, R.id.iv_whatsapp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's FileProvider that ends in the gallery copy's
        // name, although Save was never tapped in this test.
        assertEquals("content://com.qc.quotescreator.provider/gallery/QuotesCreator/"
                + new File(screen.savedImagePath).getName(), stream.toString());

        // More offers every app
        assertNull(sharedIntent(screen, R.id.iv_more).getPackage());
    }

    @Test
    public void homeReturnsToTheHomeScreen() throws Exception {
        SaveImageActivity screen = savedImageScreen(new byte[]{1});

        click(screen.findViewById(R.id.ib_home));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP brings back the existing home screen and closes what is above it, rather than
        // stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
