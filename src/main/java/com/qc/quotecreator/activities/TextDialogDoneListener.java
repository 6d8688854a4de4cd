/*
 * Copies the text dialog's two fields into MainActivity's strings and views, then closes the
 * dialog.
 */
package com.qc.quotecreator.activities;

import android.view.View;
import android.widget.EditText;

/**
 * Done in the text dialog: takes the quote and the author from the fields and shows them.
 */
public class TextDialogDoneListener implements View.OnClickListener {

    public MainActivity mainActivity;
    public EditText quoteEditText, authorEditText;

    public TextDialogDoneListener(MainActivity mainActivity, EditText quoteEditText, EditText authorEditText) {
        this.mainActivity = mainActivity;
        this.quoteEditText = quoteEditText;
        this.authorEditText = authorEditText;
    }

    @Override
    public void onClick(View view) {
        // The strings are set first and the views are filled from them, so each string and its
        // view hold the same text; empty fields are stored as empty strings, not rejected.
        mainActivity.quoteText = quoteEditText.getText().toString();
        mainActivity.authorText = authorEditText.getText().toString();
        mainActivity.quoteTextView.setText(mainActivity.quoteText);
        mainActivity.authorTextView.setText(mainActivity.authorText);
        mainActivity.textInputDialog.dismiss();
    }
}
