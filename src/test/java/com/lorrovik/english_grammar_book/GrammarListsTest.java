/*
 * Runs the same two tests once for each row of lists(). Each row gives the activity, its
 * RecyclerView, the row view whose text is compared, the full row count, a query and the
 * suggestions that query must bring up. The first test covers the full list, the suggestions,
 * picking the first suggestion and a query with no match. The second relies on the OpenedCursors
 * shadow, installed by @Config, to count database cursors left open.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The seven searchable lists of the grammar course and the vocabulary menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = Screens.OpenedCursors.class)
public class GrammarListsTest {
    @Parameters(name = "{0}")
    public static List<Object[]> lists() {
        // The expected values depend on the bundled data. For example, typing ly in the adverb
        // list must offer quickly and then carefully, in that order, and picking the first must
        // leave the single row quickly.
        return Arrays.asList(new Object[][]{
                {IrregularVerbsActivity.class, R.id.irregularVerbsLv, R.id.present, 8, "wr", new String[]{"write"}},
                {GrammarDefActivity.class, R.id.grammarDefLv, R.id.entry, 7, "adj", new String[]{"Adjective"}},
                {AdverbActivity.class, R.id.adverbLv, R.id.adverb, 7, "ly", new String[]{"quickly", "carefully"}},
                {ConjonctionActivity.class, R.id.conjonctionLv, R.id.purpose, 7, "cont", new String[]{"Contrast"}},
                {prepositionActivity.class, R.id.prepositionLv, R.id.preposition, 6, "und", new String[]{"under"}},
                {modalActivity.class, R.id.modalLv, R.id.auxallary, 6, "SH", new String[]{"should"}},
                {wordsAlikeActivity.class, R.id.wordAlikeLv, R.id.word, 8, "ff", new String[]{"affect", "effect"}},
        });
    }

    private final Class<? extends Activity> screen;
    private final int listId;
    private final int keyId;
    private final int rowCount;
    private final String typed;
    private final List<String> offered;

    public GrammarListsTest(Class<? extends Activity> screen, int listId, int keyId, int rowCount, String typed,
                            String[] offered) {
        this.screen = screen;
        this.listId = listId;
        this.keyId = keyId;
        this.rowCount = rowCount;
        this.typed = typed;
        this.offered = Arrays.asList(offered);
    }

    @Test
    public void listsAllRowsSuggestsAndFilters() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(listId);
        // Screens.rows lays the list out 20000 pixels tall, so rowCount is the whole table and not
        // just a first screenful.
        assertEquals(rowCount, Screens.rows(list, keyId).size());

        SearchView search = Screens.searchView(activity, R.id.toolbarsearchAstuce);
        search.setQuery(typed, false);
        assertEquals(offered, Screens.suggestions(search));

        Screens.pickSuggestion(search, 0);
        assertEquals(offered.get(0), search.getQuery().toString());
        assertEquals(Collections.singletonList(offered.get(0)), Screens.rows(list, keyId));

        // Submitting a query that matches nothing must leave the list empty, not fall back to
        // showing all rows.
        search.setQuery("zzz", true);
        assertEquals(Collections.emptyList(), Screens.rows(list, keyId));
    }

    @Test
    public void typingAndSearchingCloseTheirCursors() {
        // The recorder is static and shared by every test in the class loader, so it is emptied
        // before this count.
        Screens.OpenedCursors.opened.clear();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Screens.searchView(activity, R.id.toolbarsearchAstuce).setQuery(typed, true);
        assertEquals(0, Screens.OpenedCursors.stillOpen());
    }
}
