/*
 * Lists word entries from wordalikeDb.getwordAlikeModel() in a RecyclerView, with a search box in
 * the toolbar. While the user types, populateAdapter filters getWords() into a MatrixCursor that
 * mAdapter offers as suggestions; a tapped suggestion is placed in the box and submitted.
 * Submitting runs setAdapter, which swaps in an adapter over getWordsByWord(query). onCreate must
 * have set mAdapter, wordalikeDb and recyclerView first, and Android's ordering of onCreate before
 * menu creation ensures this.
 */
package com.lorrovik.english_grammar_book;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.wordAlike.wordAlikeSearcheAdapter;
import com.lorrovik.english_grammar_book.wordAlike.wordalikeDb;

import java.util.ArrayList;
import java.util.List;

public class wordsAlikeActivity extends AppCompatActivity {
    RecyclerView recyclerView ;
    RecyclerView.LayoutManager layoutManager ;
    wordAlikeSearcheAdapter adapter ;
    wordalikeDb wordalikeDb ;
    AdView adView ;
    private SimpleCursorAdapter mAdapter;
    List<String> suggesList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_alike);
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adALview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbarsearchAstuce);
        setSupportActionBar(toolbar);
        // "suggestion" has to match the column name in populateAdapter's MatrixCursor and the name
        // looked up in onSuggestionClick.
        final String[] from = new String[]{"suggestion"};
        final int[] to = new int[]{android.R.id.text1};
        // With a null starting cursor, no suggestions show until the first keystroke.
        mAdapter = new SimpleCursorAdapter(this, R.layout.search_row_adapter, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        recyclerView = findViewById(R.id.wordAlikeLv);
        layoutManager = new LinearLayoutManager(wordsAlikeActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        wordalikeDb = new wordalikeDb(this);
        // The initial list comes from getwordAlikeModel(), and the search later replaces this
        // adapter.
        adapter = new wordAlikeSearcheAdapter(this,wordalikeDb.getwordAlikeModel());
        recyclerView.setAdapter(adapter);
        adapter = new wordAlikeSearcheAdapter(this, wordalikeDb.getwordAlikeModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true stops the SearchView from copying a highlighted suggestion into
                // the query during keyboard navigation.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // getItem hands back mAdapter's cursor moved to the tapped position, so the column
                // read gives that row's word.
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String sugest = cursor.getString(cursor.getColumnIndex("suggestion"));
                // The true flag submits the word straight away, reaching setAdapter through
                // onQueryTextSubmit.
                searchView.setQuery(sugest, true);
                return true;
            }
        });
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        setAdapter(s);
                        // Returning false also leaves the submit to the SearchView's default
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        populateAdapter(s);
                        // Each change, including clearing the box, rebuilds the suggestions; an
                        // empty query matches every word because contains("") is true.
                        return false;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    private void populateAdapter(String query) {
        // getWords() is queried afresh on every keystroke, and its list replaces the field each
        // time.
        suggesList = wordalikeDb.getWords();
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "suggestion"});
        // Example: query "AFF" keeps the entries containing "aff", such as "affect". _ID holds the
        // index in the full list, not the filtered position.
        for (int i = 0; i < suggesList.size(); i++) {
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[]{i, suggesList.get(i)});
        }
        // changeCursor closes the previous MatrixCursor while installing the new one.
        mAdapter.changeCursor(c);
    }

    private void setAdapter(String query) {
        // Only the rows returned for the submitted query are shown until the next submit.
        adapter = new wordAlikeSearcheAdapter(this, wordalikeDb.getWordsByWord(query));
        recyclerView.setAdapter(adapter);

    }


}
