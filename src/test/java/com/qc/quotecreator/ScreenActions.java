/*
 * Drives screens in Robolectric tests the way a user would. Each helper taps or picks something,
 * then drains the main looper with idle(), so posted work runs before the test checks the result.
 * waitFor polls up to 500 rounds, 10 ms apart and about five seconds in all, idling each round,
 * then asserts the condition.
 */
package com.qc.quotecreator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What a person does on a screen, with the main looper run after each step. */
public final class ScreenActions {

    private ScreenActions() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Taps a view; idling also lets butterknife take the next tap
    public static void click(View view) {
        // performClick is false when the view has no click listener, so tapping an inert view
        // fails the test.
        assertTrue(view.performClick());
        idle();
    }

    // Taps the item at a position of a list, scrolled into view
    public static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // The holder is null if the item is not laid out after the scroll, which fails here.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    // Picks an item of the list dialog shown last
    public static void pickDialogItem(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getListView().performItemClick(null, position, position);
        idle();
    }

    // Runs the main looper until the condition holds, as pictures load on other threads
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
