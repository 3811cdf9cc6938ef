/*
 * Robolectric tests for the vocabulary article screens. AstuceActivity lists one topic's entries
 * from a Firebase query, AstuceDetailActivity shows one entry, and FavAstuceActivity with
 * FavAstuceDetailActivity show entries saved through DbHelper. A list is opened by an intent that
 * carries table_name and main_title extras, and a row click's started intent is replayed by hand
 * to build the detail screen. Image URLs that were asked for are read from Screens.picassoRequests
 * after Screens.installPicasso runs in setUp. Changes to favourites are confirmed by pressing the
 * AlertDialog buttons, and the result is read back through DbHelper.getFavoriteAstuce.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.lorrovik.english_grammar_book.FavPackage.DbHelper;
import com.lorrovik.english_grammar_book.article_vocab.VocabDbModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VocabularyArticlesTest {
    /**
     * Title, plain text and image URL of one health entry; the tests expect the data to hold an
     * entry with exactly these values.
     */
    private static final String HEALTHY = "Healthy habits";
    private static final String HEALTHY_TEXT = "Eat fruit and vegetables, drink water and exercise every day.";
    private static final String HEALTHY_IMAGE = "https://images.example.org/vocabulary/health-1.png";

    /**
     * Used both for system services and for DbHelper; the favourite tests expect its database to
     * hold no favourites when each test starts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, because the image checks read the URLs collected in
        // Screens.picassoRequests.
        Screens.installPicasso();
    }

    private static Activity healthArticles() {
        // table_name picks the topic, health here, and main_title is the heading that the list
        // screen is expected to show.
        Intent intent = new Intent().putExtra("table_name", "health").putExtra("main_title", "HEALTH VOCABULARY");
        return Robolectric.buildActivity(AstuceActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Trimmed so that line breaks around rendered text, such as a description stored as a
        // paragraph, do not break exact comparisons.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /**
     * Asserts that the title is among the rows shown, using the title as the failure message, then
     * clicks every row whose title matches exactly and builds the detail activity from the intent
     * the click started.
     */
    private static Activity openRow(Activity list, int listId, String title, Class<? extends Activity> detail) {
        RecyclerView rows = list.findViewById(listId);
        assertTrue(title, Screens.rows(rows, R.id.astuce_title).contains(title));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.astuce_title)).getText().toString().equals(title)) {
                rows.getChildAt(i).findViewById(R.id.list_root).performClick();
            }
        }
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    /**
     * The latest dialog must be a support AlertDialog, or the cast fails; Screens.idle then lets
     * work that the click posted finish before the next check.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Screens.idle();
    }

    /**
     * Reads favourites straight from the database through a new DbHelper, so the check sees what
     * was stored and not what a screen shows.
     */
    private List<String> favouriteTitles() {
        List<String> titles = new ArrayList<>();
        for (VocabDbModel model : new DbHelper(context).getFavoriteAstuce()) {
            titles.add(model.getTitle());
        }
        return titles;
    }

    @Test
    public void topicListShowsItsTitleAndEntriesWithTheHighestKeyOnTop() {
        Activity activity = healthArticles();
        assertEquals("HEALTH VOCABULARY", text(activity, R.id.head_text));
        assertEquals(Arrays.asList("Medicine", "Hospital words", HEALTHY),
                Screens.rows((RecyclerView) activity.findViewById(R.id.astuceRv), R.id.astuce_title));
        // Building the list also asks for each row's image, so the healthy entry's URL must
        // already have been requested.
        assertTrue(Screens.picassoRequests.contains(HEALTHY_IMAGE));
    }

    @Test
    public void withNoNetworkTheHeadingSaysThePageIsNotAvailableOffline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection, and the heading must then contain the
        // offline notice spelt exactly as the app writes it.
        shadowOf(cm).setActiveNetworkInfo(null);
        String heading = text(healthArticles(), R.id.head_text);
        assertTrue(heading, heading.contains("this page is not available off_line"));
    }

    @Test
    public void searchListsTheEntriesWhoseTitleStartsWithTheText() {
        Activity activity = healthArticles();
        RecyclerView list = activity.findViewById(R.id.astuceRv);
        SearchView search = Screens.searchView(activity, R.id.toolbarsearchAstuce);
        // With "H", Hospital words and Healthy habits stay and Medicine drops out; "Heal" leaves
        // one entry; lowercase "h" leaves none, so the expected match is a case-sensitive prefix.
        search.setQuery("H", false);
        assertEquals(Arrays.asList("Hospital words", HEALTHY), Screens.rows(list, R.id.astuce_title));
        search.setQuery("Heal", false);
        assertEquals(Collections.singletonList(HEALTHY), Screens.rows(list, R.id.astuce_title));
        search.setQuery("h", false);
        assertEquals(Collections.emptyList(), Screens.rows(list, R.id.astuce_title));
    }

    @Test
    public void searchStopsTheListThatItReplaces() {
        AstuceActivity activity = (AstuceActivity) healthArticles();
        // Keeps the adapter that was shown before searching; mArticlesRVAdapter must stay
        // reachable from this package for the test to compile.
        FirebaseRecyclerAdapter<?, ?> whole = activity.mArticlesRVAdapter;
        Screens.searchView(activity, R.id.toolbarsearchAstuce).setQuery("H", false);
        // Zero items means the search called stopListening on the old adapter, which empties its
        // list, instead of leaving it listening.
        assertEquals(0, whole.getItemCount());
    }

    @Test
    public void anEntryOpensItsDetailWithRenderedTextAndItsImage() {
        Activity detail = openRow(healthArticles(), R.id.astuceRv, HEALTHY, AstuceDetailActivity.class);
        assertEquals(HEALTHY, text(detail, R.id.astuce_title));
        assertEquals(HEALTHY_TEXT, text(detail, R.id.astuce_description));
        // The newest recorded request must be the detail image, which shows the detail screen
        // loaded it after the list.
        assertEquals(HEALTHY_IMAGE, Screens.picassoRequests.get(Screens.picassoRequests.size() - 1));
    }

    @Test
    public void addingToFavouritesAsksFirstAndStoresOnlyOnYes() {
        Activity detail = openRow(healthArticles(), R.id.astuceRv, HEALTHY, AstuceDetailActivity.class);
        // The first request is refused with the negative button and must store nothing; the second
        // is confirmed and must store the entry once.
        shadowOf(detail).clickMenuItem(R.id.favAdd);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Collections.emptyList(), favouriteTitles());
        shadowOf(detail).clickMenuItem(R.id.favAdd);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList(HEALTHY), favouriteTitles());
        // After confirming, the add_msg text is expected somewhere in the detail window.
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), detail.getString(R.string.add_msg)));
    }

    @Test
    public void articleShareOffersTitleTextAndTheAppLink() {
        Activity detail = openRow(healthArticles(), R.id.astuceRv, HEALTHY, AstuceDetailActivity.class);
        // Only the start and end of the body are fixed: title, blank line and text at the start,
        // and the app link on its own last line.
        Intent send = Screens.shared(detail, R.id.shareAdd);
        assertEquals("text/plain", send.getType());
        assertEquals(HEALTHY, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(HEALTHY + "\n\n" + HEALTHY_TEXT));
        assertTrue(body, body.endsWith("\n" + detail.getString(R.string.app_link)));
    }

    @Test
    public void favouritesListSuggestsFiltersAndOpensAnEntry() {
        DbHelper db = new DbHelper(context);
        // Descriptions are stored with paragraph markup, and the detail screen is expected to show
        // them as plain text.
        db.insertFavAstuce(HEALTHY, "<p>" + HEALTHY_TEXT + "</p>", HEALTHY_IMAGE);
        db.insertFavAstuce("Inflation", "<p>Prices rise.</p>", "https://images.example.org/vocabulary/economics-2.png");
        Activity activity = Robolectric.buildActivity(FavAstuceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.favoriteRv);
        // Inflation was inserted second but is listed first, so the favourites list is expected
        // newest first.
        assertEquals(Arrays.asList("Inflation", HEALTHY), Screens.rows(list, R.id.astuce_title));

        SearchView search = Screens.searchView(activity, R.id.toolbarsearchAstuce);
        // "AL" suggests Healthy habits, whose "al" is lowercase and not at the start, while
        // Inflation has no "al", so suggestions are expected to match anywhere and ignore case.
        search.setQuery("AL", false);
        assertEquals(Collections.singletonList(HEALTHY), Screens.suggestions(search));
        // Picking the suggestion filters the list down to that one entry.
        Screens.pickSuggestion(search, 0);
        assertEquals(Collections.singletonList(HEALTHY), Screens.rows(list, R.id.astuce_title));

        Activity detail = openRow(activity, R.id.favoriteRv, HEALTHY, FavAstuceDetailActivity.class);
        assertEquals(HEALTHY, text(detail, R.id.fav_title));
        assertEquals(HEALTHY_TEXT, text(detail, R.id.fav_description));
        assertEquals(HEALTHY_IMAGE, Screens.picassoRequests.get(Screens.picassoRequests.size() - 1));

        // Submitting a query that matches nothing must empty the list, even after a detail screen
        // has been opened from it.
        search.setQuery("zzz", true);
        assertEquals(Collections.emptyList(), Screens.rows(list, R.id.astuce_title));
    }

    @Test
    public void favouriteDetailSharesTheEntryAndDeletesItAfterAsking() {
        new DbHelper(context).insertFavAstuce(HEALTHY, "<p>" + HEALTHY_TEXT + "</p>", HEALTHY_IMAGE);
        // The detail screen gets its data from these extras, so no list click is needed; the same
        // entry is also stored so the delete has something to remove.
        Intent intent = new Intent().putExtra("title", HEALTHY).putExtra("description", "<p>" + HEALTHY_TEXT + "</p>")
                .putExtra("image", HEALTHY_IMAGE);
        Activity detail = Robolectric.buildActivity(FavAstuceDetailActivity.class, intent).setup().get();
        Intent send = Screens.shared(detail, R.id.share);
        // Unlike the article share, the whole body is fixed here: title, a blank line, the text,
        // two blank lines, then the link.
        assertEquals(HEALTHY + "\n\n" + HEALTHY_TEXT + "\n\n\n" + detail.getString(R.string.app_link),
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Refusing the delete must keep the entry; confirming removes it and del_msg is expected
        // on screen.
        shadowOf(detail).clickMenuItem(R.id.favDel);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Collections.singletonList(HEALTHY), favouriteTitles());
        shadowOf(detail).clickMenuItem(R.id.favDel);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.emptyList(), favouriteTitles());
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), detail.getString(R.string.del_msg)));
    }
}
