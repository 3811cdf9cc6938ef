/*
 * Robolectric tests that build the tense and expression list activities and read the text of each
 * RecyclerView row through Screens.rows. Each test then clicks one row and builds the detail
 * activity from the intent that click started, so the data has to pass from list to detail through
 * that intent. The search test installs Screens.OpenedCursors as a shadow to count the cursors
 * that tenseDatabase.getWordsByTense leaves open. Images are compared only by the colour of their
 * centre pixel.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.tenses.tenseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TensesAndExpressionsTest {
    /**
     * Fails with a ClassCastException if the view with this id is not a TextView, and with a
     * NullPointerException if there is no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the middle pixel of the image's bitmap, for example (50, 50) for a 100x100 bitmap; the
     * cast throws unless the drawable is a BitmapDrawable.
     */
    private static int centrePixel(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void tensesListShowsEachTenseWithItsNumberAndOpensItsDetail() {
        Activity activity = Robolectric.buildActivity(Tense_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_Tense);
        assertEquals(Arrays.asList("Present simple", "Present continuous", "Present perfect", "Past simple",
                "Past continuous", "Future simple"), Screens.rows(list, R.id.title));
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), Screens.rows(list, R.id.rowPosition));

        // Child 3 is the fourth laid-out row, which the list above shows as Past simple, so the
        // detail below must be that tense.
        list.getChildAt(3).findViewById(R.id.linear).performClick();
        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built by hand from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(tense_detail_Activity.class, intent).setup().get();
        assertEquals("Past simple", text(detail, R.id.title));
        assertEquals("The past simple describes finished actions at a definite time in the past.",
                text(detail, R.id.definition));
        assertEquals("Use it with time words such as yesterday, last year or ago.", text(detail, R.id.usage));
        assertEquals("Subject + past form (verb-ed or irregular form)", text(detail, R.id.formula));
        assertEquals("I watched a film yesterday. He went home early.", text(detail, R.id.exemples));
        assertEquals("They moved to London in 2010. Did you call her?", text(detail, R.id.samples));
    }

    @Test
    @Config(shadows = Screens.OpenedCursors.class)
    public void tenseSearchFindsByNameAndClosesItsCursor() {
        // The opened list is reached through the class rather than an instance, so it is cleared
        // first and only cursors opened in this test are counted.
        Screens.OpenedCursors.opened.clear();
        // Expects two hits, matching the two names Past simple and Past continuous, whose capital
        // P differs from the lowercase query.
        assertEquals(2, new tenseDatabase(RuntimeEnvironment.getApplication()).getWordsByTense("past").size());
        assertEquals(0, Screens.OpenedCursors.stillOpen());
    }

    @Test
    public void expressionsListShowsTitlesWithImagesAndOpensTheDetail() {
        Activity activity = Robolectric.buildActivity(expressionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_Expression);
        assertEquals(Arrays.asList("Greetings", "Saying goodbye", "Asking for help", "Thanking", "Apologising"),
                Screens.rows(list, R.id.title));
        // The first row's colour is kept so the detail screen can later be checked for the same
        // image.
        int firstColour = centrePixel((ImageView) list.getChildAt(0).findViewById(R.id.expresImage));
        // Different centre colours in rows 0 and 1 show that each row has its own image and not
        // one shared picture.
        assertNotEquals(firstColour,
                centrePixel((ImageView) list.getChildAt(1).findViewById(R.id.expresImage)));

        list.getChildAt(0).findViewById(R.id.linear).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(expressionDetailActivity.class, intent).setup().get();
        assertEquals("Greetings", text(detail, R.id.title));
        assertEquals("Hello! Good morning. How are you? Nice to meet you.", text(detail, R.id.exemples));
        // The detail image must match the clicked row's image, so the image has to reach the
        // detail screen with the intent.
        assertEquals(firstColour, centrePixel((ImageView) detail.findViewById(R.id.image)));
    }
}
