/*
 * Keeps MainActivity in step with an edited text: any change marks the quote as edited and sets
 * the hint's visibility from the text's length.
 */
package com.qc.quotecreator.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Follows the quote's text: marks the quote as edited and shows the hint only while it is empty.
 */
public class QuoteTextWatcher implements TextWatcher {

    public MainActivity mainActivity;

    public QuoteTextWatcher(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        mainActivity.isQuoteEdited = true;
        // A change that empties the text, length 0, brings the hint back, while "Be kind", length
        // 7, hides it.
        mainActivity.textEnterHint.setVisibility(text.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
