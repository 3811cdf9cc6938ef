/*
 * Checks the quotation screen against the R.array.quots string array: swipes on the quotation text
 * step through it, and the reload, copy and share menu items act on the quotation shown. setUp
 * keeps the activity, its text view and the array, so each test compares what is shown with the
 * array entries.
 */
package com.lorrovik.english_grammar_book;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {
    private QuotesActivity activity;
    private TextView quote;
    private List<String> quotes;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        quote = activity.findViewById(R.id.quotation_text);
        quotes = Arrays.asList(activity.getResources().getStringArray(R.array.quots));
    }

    private String shown() {
        return quote.getText().toString();
    }

    @Test
    public void swipesStepThroughTheQuotations() {
        // A left swipe (negative dx) moves to the next quotation and a right swipe goes back. A
        // right swipe on the first quotation leaves it shown, so index 0 is a floor.
        assertEquals(quotes.get(0), shown());
        Screens.swipe(quote, -400, 0);
        assertEquals(quotes.get(1), shown());
        Screens.swipe(quote, 400, 0);
        assertEquals(quotes.get(0), shown());
        Screens.swipe(quote, 400, 0);
        assertEquals(quotes.get(0), shown());
        Screens.swipe(quote, 0, -400);
        // Vertical swipes only have to show some quotation from the array, because which one is
        // not fixed.
        assertTrue(quotes.contains(shown()));
        Screens.swipe(quote, 0, 400);
        assertTrue(quotes.contains(shown()));
    }

    @Test
    public void reloadShowsAQuotationAndCopyPutsTheShownOneOnTheClipboard() {
        shadowOf(activity).clickMenuItem(R.id.reload);
        assertTrue(quotes.contains(shown()));
        shadowOf(activity).clickMenuItem(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOffersTheShownQuotationAsPlainText() {
        Intent send = Screens.shared(activity, R.id.share);
        assertEquals("text/plain", send.getType());
        // Nothing was swiped, so the shared text is the first quotation, then a line break, then
        // the app_link string.
        assertEquals(quotes.get(0) + "\n" + activity.getString(R.string.app_link),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
