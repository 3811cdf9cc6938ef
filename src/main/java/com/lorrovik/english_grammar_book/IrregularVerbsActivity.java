/*
 * Lists irregular verbs from irregularDatabase and lets the user search them by present form from
 * the toolbar SearchView. The full list is bound in onCreate. Each query change rebuilds
 * mAdapter's suggestion cursor from the present forms that contain the text. Submitting, or
 * clicking a suggestion (which submits its text), shows getWordsByPresent results in a new
 * adapter. The menu's listeners depend on the database, list and suggestion adapter created in
 * onCreate.
 */
package com.lorrovik.english_grammar_book;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.irregularverbs.irregularDatabase;
import com.lorrovik.english_grammar_book.irregularverbs.irregularSearcheAdapter;

import java.util.ArrayList;
import java.util.List;

public class IrregularVerbsActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    irregularDatabase irregularDatabase;
    irregularSearcheAdapter adapter;
    AdView adView;
    /**
     * Replaced by getPresnt on every query change; it is the source for suggestion rows.
     */
    List<String> suggesList = new ArrayList<>();
    private SimpleCursorAdapter mAdapter;
    ImageView imageView,imageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_irregular_verbs);
        recyclerView = findViewById(R.id.irregularVerbsLv);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        irregularDatabase = new irregularDatabase(this);
        // The initial list holds every verb the database returns.
        adapter = new irregularSearcheAdapter(this, irregularDatabase.getirregularModel());

        recyclerView.setAdapter(adapter);
        adapter = new irregularSearcheAdapter(this, irregularDatabase.getirregularModel());

        // The banner is set up after the list, so the verbs are bound before the ad request is
        // made.
        MobileAds.initialize(this,this.getResources().getString(R.string.AdMob_ID));
        adView =findViewById(R.id.adIRRview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        setSupportActionBar(findViewById(R.id.toolbarsearchAstuce));

        // "suggestion" is the suggestion column name shared with populateAdapter and
        // onSuggestionClick.
        String[] from = {"suggestion"};
        int[] to = {android.R.id.text1};
        // The cursor is null until populateAdapter supplies one on the first keystroke.
        mAdapter = new SimpleCursorAdapter(this, R.layout.search_row_adapter, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Get the SearchView
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));


        // Attach the suggestions adapter
        searchView.setSuggestionsAdapter(mAdapter);

        // Getting selected (clicked) item suggestion
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                //Add clicked text to search box
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String txt = cursor.getString(cursor.getColumnIndex("suggestion"));
                // Passing true submits the query, which triggers onQueryTextSubmit and the
                // present-form lookup.
                searchView.setQuery(txt, true);
                return true;
            }

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true marks the selection as handled, so the default handling is
                // skipped.
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(query);

                // Returning false lets the SearchView carry out its default submit handling as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                populateAdapter(newText);

                // Returning false leaves the SearchView's own handling of the text change in place
                // after the suggestions update.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    private void populateAdapter(String query) {
        // Suggestions are the stored present forms containing the query
        suggesList=irregularDatabase.getPresnt();

        // CursorAdapter requires the _id column; it carries each verb's index in the full
        // present-form list.
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "suggestion"});
        for (int i = 0; i < suggesList.size(); i++) {
            // The comparison lowercases both sides. For example, present forms ["go", "forgo",
            // "be"] with query "GO" produce rows {0, "go"} and {1, "forgo"}. An empty query lists
            // them all.
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[]{i, suggesList.get(i)});
        }
        // changeCursor closes the earlier suggestion cursor and shows the new rows.
        mAdapter.changeCursor(c);

    }

    /**
     * Shows only the verbs whose present form matches the submitted text, using a freshly built
     * adapter.
     */
    private void setAdapter(String newText) {
        adapter = new irregularSearcheAdapter(this, irregularDatabase.getWordsByPresent(newText));
        recyclerView.setAdapter(adapter);
    }
}
