/*
 * Checks, under Robolectric, MainActivity's editing tools, each on a fresh editor. writeText opens
 * the text dialog from the hint, fills both fields and taps Done or Close; the tool tests tap a
 * row position of editorRecyclerView and pick an item by index in the dialog that opens.
 */
package com.qc.quotecreator;

import static com.qc.quotecreator.ScreenActions.click;
import static com.qc.quotecreator.ScreenActions.clickItem;
import static com.qc.quotecreator.ScreenActions.pickDialogItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import com.qc.quotecreator.activities.MainActivity;
import com.qc.quotescreator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    // Writes in the text dialog, opened from the hint, and taps one of its buttons
    private void writeText(String quote, String author, int button) {
        click(main.textEnterHint);
        // Checked on both sides of the tap, so both Done and Close must dismiss the dialog.
        assertTrue(main.textInputDialog.isShowing());
        ((EditText) main.textInputDialog.findViewById(R.id.et_text)).setText(quote);
        ((EditText) main.textInputDialog.findViewById(R.id.et_author_text)).setText(author);
        click(main.textInputDialog.findViewById(button));
        assertFalse(main.textInputDialog.isShowing());
    }

    @Test
    public void doneSetsQuoteAndAuthorAndHidesTheHint() {
        // A fresh editor starts unedited; only writing text turns the flag on.
        assertFalse(main.isQuoteEdited);
        writeText("Be kind", "Anon", R.id.ib_done);
        assertEquals("Be kind", main.quoteText);
        assertEquals("Anon", main.authorText);
        assertEquals("Be kind", main.quoteTextView.getText().toString());
        assertEquals("Anon", main.authorTextView.getText().toString());
        assertTrue(main.isQuoteEdited);
        assertEquals(View.GONE, main.textEnterHint.getVisibility());

        // An empty quote brings the hint back
        writeText("", "", R.id.ib_done);
        assertEquals(View.VISIBLE, main.textEnterHint.getVisibility());
    }

    @Test
    public void closeKeepsQuoteAndAuthor() {
        writeText("Be kind", "Anon", R.id.ib_done);
        // The second pair is typed but closed, so the first pair must survive in both the string
        // and the view.
        writeText("Other", "Someone", R.id.ib_close);
        assertEquals("Be kind", main.quoteText);
        assertEquals("Anon", main.authorTextView.getText().toString());
    }

    @Test
    public void textToolOpensTheTextDialog() {
        clickItem(main.editorRecyclerView, 0);
        assertTrue(main.textInputDialog.isShowing());
    }

    @Test
    public void fontToolSetsTheFontFamily() {
        clickItem(main.editorRecyclerView, 1);
        // Font row 2 is monospace, index 2 of FONT_FAMILIES.
        pickDialogItem(2);
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), main.quoteTextView.getTypeface());
    }

    @Test
    public void propertyToolAlignsSizesAndColoursTheQuote() {
        writeText("Be kind", "Anon", R.id.ib_done);
        // Read before any property is applied, so the check below compares against the starting
        // size.
        float size = main.quoteTextView.getTextSize();
        clickItem(main.editorRecyclerView, 2);
        // Row 1 is Align centre; the next assertion shows the text survives the realignment.
        pickDialogItem(1);
        assertEquals(View.TEXT_ALIGNMENT_CENTER, main.quoteTextView.getTextAlignment());
        assertEquals("Be kind", main.quoteTextView.getText().toString());
        clickItem(main.editorRecyclerView, 2);
        pickDialogItem(3);
        // Row 3 is one step larger: a 40 px start should end near 48 px, within half a pixel.
        assertEquals(size * 1.2f, main.quoteTextView.getTextSize(), 0.5f);
        clickItem(main.editorRecyclerView, 2);
        // Row 7 maps to COLOURS[7 - 5], yellow.
        pickDialogItem(7);
        assertEquals(Color.YELLOW, main.quoteTextView.getCurrentTextColor());
    }

    @Test
    public void shadowToolSetsTheShadow() {
        clickItem(main.editorRecyclerView, 3);
        pickDialogItem(2);
        // Shadow row 2 is Strong, with radius 10 and black; the offsets are not checked.
        assertEquals(10, main.quoteTextView.getShadowRadius(), 0);
        assertEquals(Color.BLACK, main.quoteTextView.getShadowColor());
    }
}
