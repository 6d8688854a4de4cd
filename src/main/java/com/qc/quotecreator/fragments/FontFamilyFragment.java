/*
 * Shows a fixed list of three generic font families in an AlertDialog and applies the tapped one
 * to MainActivity's quote view.
 */
package com.qc.quotecreator.fragments;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qc.quotecreator.activities.MainActivity;

/**
 * Lists the font families the device has; the chosen one sets the quote's typeface.
 */
public class FontFamilyFragment extends DialogFragment {

    public static final String[] FONT_FAMILIES = {"sans-serif", "serif", "monospace"};

    public MainActivity mainActivity;

    public FontFamilyFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The tapped row's index picks from FONT_FAMILIES, so row 2 gives monospace, and the
        // NORMAL style replaces any style set before.
        return new AlertDialog.Builder(mainActivity)
                .setTitle("Font")
                .setItems(FONT_FAMILIES, (dialog, which) -> mainActivity.quoteTextView
                        .setTypeface(Typeface.create(FONT_FAMILIES[which], Typeface.NORMAL)))
                .create();
    }
}
