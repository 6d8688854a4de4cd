/*
 * Wraps an AlertDialog in a DialogFragment, so HomeActivity can show it through the fragment
 * manager; its two buttons choose between finishing and staying.
 */
package com.qc.quotecreator.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qc.quotecreator.activities.HomeActivity;

/**
 * Asks on Back whether to leave the app: Exit finishes the home screen, Stay closes the dialog.
 */
public class ExitAppFragment extends DialogFragment {

    public HomeActivity homeActivity;

    public ExitAppFragment(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stay passes a null listener, and the AlertDialog still dismisses on that press; Exit
        // finishes the homeActivity given to the constructor.
        return new AlertDialog.Builder(homeActivity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (dialog, which) -> homeActivity.finish())
                .setNegativeButton("Stay", null)
                .create();
    }
}
