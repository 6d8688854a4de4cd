/*
 * Applies one of three preset shadows to the quote view, reading RADII, OFFSETS and COLOURS at the
 * same index as the tapped SHADOWS row.
 */
package com.qc.quotecreator.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qc.quotecreator.activities.MainActivity;

/**
 * The quote's shadow: none, light or strong.
 */
public class ShadowFragment extends DialogFragment {

    public static final String[] SHADOWS = {"None", "Light", "Strong"};
    // The blur radius and offset of each shadow, in pixels, and its colour
    public static final float[] RADII = {0, 4, 10};
    public static final float[] OFFSETS = {0, 2, 4};
    public static final int[] COLOURS = {Color.TRANSPARENT, 0x80000000, Color.BLACK};

    public MainActivity mainActivity;

    public ShadowFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The offset is used for both x and y, so the shadow falls down and to the right; None has
        // radius 0 and a transparent colour, so no shadow shows.
        return new AlertDialog.Builder(mainActivity)
                .setTitle("Shadow")
                .setItems(SHADOWS, (dialog, which) -> mainActivity.quoteTextView
                        .setShadowLayer(RADII[which], OFFSETS[which], OFFSETS[which], COLOURS[which]))
                .create();
    }
}
