/*
 * Lists eight quote properties in one AlertDialog and maps the tapped index onto three ranges:
 * alignment, text size and colour. applyProperty finds the range from ALIGNMENTS.length, so the
 * order of PROPERTIES must match the arrays.
 */
package com.qc.quotecreator.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qc.quotecreator.activities.MainActivity;

/**
 * The quote's properties: its alignment, a larger or smaller text size, and its colour.
 */
public class PropertyFragment extends DialogFragment {

    public static final String[] PROPERTIES = {"Align left", "Align centre", "Align right",
            "Larger text", "Smaller text", "White", "Black", "Yellow"};
    // The View.TEXT_ALIGNMENT_* value of the first three properties
    public static final int[] ALIGNMENTS = {View.TEXT_ALIGNMENT_VIEW_START,
            View.TEXT_ALIGNMENT_CENTER, View.TEXT_ALIGNMENT_VIEW_END};
    // The colours of the last three properties
    public static final int[] COLOURS = {Color.WHITE, Color.BLACK, Color.YELLOW};
    // Each size step makes the text this much larger, or smaller
    public static final float SIZE_STEP = 1.2f;

    public MainActivity mainActivity;

    public PropertyFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(mainActivity)
                .setTitle("Properties")
                .setItems(PROPERTIES, (dialog, which) -> applyProperty(which))
                .create();
    }

    public void applyProperty(int which) {
        TextView quoteTextView = mainActivity.quoteTextView;
        // Indices 0 to 2 pick an alignment, 3 and 4 a size step, and 5 to 7 a colour.
        if (which < ALIGNMENTS.length) {
            mainActivity.setQuoteAlignment(ALIGNMENTS[which]);
        } else if (which < ALIGNMENTS.length + 2) {
            // Index 3 multiplies by 1.2 and index 4 by 1/1.2, about 0.833, so one step up and then
            // one down returns to the start size.
            float step = which == ALIGNMENTS.length ? SIZE_STEP : 1 / SIZE_STEP;
            // getTextSize is in pixels, so the new size is set in pixels too; for example 40 px
            // becomes 48 px.
            quoteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, quoteTextView.getTextSize() * step);
        } else {
            // Subtracting 3 + 2 maps indices 5 to 7 onto 0 to 2: index 7 gives COLOURS[2], yellow.
            quoteTextView.setTextColor(COLOURS[which - ALIGNMENTS.length - 2]);
        }
    }
}
