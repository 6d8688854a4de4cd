/*
 * Closes MainActivity's text dialog without reading its fields.
 */
package com.qc.quotecreator.activities;

import android.view.View;

/**
 * Close in the text dialog: closes it and leaves the quote and the author as they were.
 */
public class TextDialogCloseListener implements View.OnClickListener {

    public MainActivity mainActivity;

    public TextDialogCloseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is copied, so quoteText, authorText and both views keep the values of the last
        // Done.
        mainActivity.textInputDialog.dismiss();
    }
}
