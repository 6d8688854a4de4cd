/*
 * Checks, under Robolectric, HomeActivity's buttons and Back, each on a fresh home screen. Started
 * intents are read from the activity's shadow instead of running, and the exit dialog is reached
 * through onBackPressed and found as the latest dialog shown.
 */
package com.qc.quotecreator;

import static com.qc.quotecreator.ScreenActions.click;
import static com.qc.quotecreator.ScreenActions.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.qc.quotecreator.activities.HomeActivity;
import com.qc.quotecreator.activities.MainActivity;
import com.qc.quotescreator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

    @Test
    public void startOpensTheEditor() {
        click(home.findViewById(R.id.btn_start));
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        click(home.findViewById(R.id.btn_rate));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is opened by its full URL, matched exactly against playStoreUrl.
        assertEquals(home.playStoreUrl, intent.getDataString());
    }

    @Test
    public void shareOffersTheLinkInAChooser() {
        click(home.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith allows words before the link in the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.playStoreUrl));
    }

    @Test
    public void backAsksWhetherToLeave() {
        // Stay closes the dialog and keeps the home screen; Exit leaves
        assertFalse(exitDialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());
        // exitDialogButton returned the dialog after Stay's tap, so the check above shows it was
        // dismissed while the home screen stays.
        assertFalse(home.isFinishing());
        // A second Back opens a new dialog, and its Exit button finishes the home screen.
        exitDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    private AlertDialog exitDialogButton(int button) {
        home.onBackPressed();
        // DialogFragment.show only commits a fragment transaction, so pending work has to run
        // before the dialog can be found.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(button));
        return dialog;
    }
}
