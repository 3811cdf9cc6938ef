/*
 * Shows the conjunction entries from conjonctionDatabase in a RecyclerView, with a banner ad and a
 * toolbar search box. Typing calls populateAdapter, which filters getPurposes into a MatrixCursor
 * that feeds the suggestion dropdown. Clicking a suggestion submits it. A submit calls setAdapter,
 * which replaces the list with the getWordsByPurpose results. onCreate must build mAdapter and
 * conjonctionDatabase before the menu callbacks use them, which the activity lifecycle ensures.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.conjonction.conjonctionDatabase;
import com.lorrovik.english_grammar_book.conjonction.conjonctionSearcheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConjonctionActivity extends AppCompatActivity {

    /**
     * Adapter for the suggestion dropdown; each query change hands it a new cursor.
     */
    private SimpleCursorAdapter mAdapter;
    AdView adView;
    conjonctionDatabase conjonctionDatabase ;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    conjonctionSearcheAdapter adapter;
    /**
     * Overwritten with getPurposes on every query change before it is read.
     */
    List<String> suggesList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conjonction);
        // The ads SDK is initialized with the app ID before the banner requests its first ad.
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView =  findViewById(R.id.adCJview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The toolbar becomes the action bar, which holds the search item from menu_search.
        setSupportActionBar(findViewById(R.id.toolbarsearchAstuce));
        final String[] from = new String[] {"suggestion"};
        final int[] to = new int[] { android.R.id.text1 };
        // The adapter has no cursor until the first keystroke. "suggestion" must match the
        // MatrixCursor column and the name read in onSuggestionClick.
        mAdapter = new SimpleCursorAdapter(ConjonctionActivity.this,R.layout.search_row_adapter, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        recyclerView= findViewById(R.id.conjonctionLv);
        layoutManager= new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        conjonctionDatabase = new conjonctionDatabase(ConjonctionActivity.this);
        // The list first shows every entry returned by getconjonctionModel.
        adapter = new conjonctionSearcheAdapter(ConjonctionActivity.this,conjonctionDatabase.getconjonctionModel());
        recyclerView.setAdapter(adapter);
        adapter = new conjonctionSearcheAdapter(ConjonctionActivity.this,conjonctionDatabase.getconjonctionModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true consumes the highlight, so scrolling through suggestions leaves
                // the query text unchanged.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // getItem positions the adapter's cursor on the clicked row and returns it, so the
                // lookup below reads that suggestion.
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String txt = cursor.getString(cursor.getColumnIndex("suggestion"));
                // The second argument true submits the query, which calls setAdapter through
                // onQueryTextSubmit.
                searchView.setQuery(txt,true);


                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(query);
                // Returning false keeps the SearchView's default submit behaviour after the list
                // has been replaced.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change rebuilds the whole suggestion cursor from the database list.
                populateAdapter(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Keeps the entries that contain the query, ignoring case. For example, "AND" against ["and",
     * "but", "although"] keeps only (0, "and"). An empty query keeps every entry. The _ID column,
     * which CursorAdapter needs, is filled with the list index, so IDs stay unique even for
     * repeated texts.
     */
    private void populateAdapter(String query) {
        suggesList=conjonctionDatabase.getPurposes();
        final MatrixCursor c = new MatrixCursor(new String[]{ BaseColumns._ID, "suggestion" });
        for (int i=0; i<suggesList.size(); i++) {
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[] {i, suggesList.get(i)});
        }
        // changeCursor closes the cursor it replaces, so cursors do not pile up across keystrokes.
        mAdapter.changeCursor(c);
    }

    /**
     * Installs a fresh adapter holding only the getWordsByPurpose results. The earlier full list
     * is dropped until a new query runs.
     */
    private void setAdapter(String query) {
        // The raw submitted text goes to getWordsByPurpose, without the lowercasing that the
        // suggestion filter applies.
        adapter = new conjonctionSearcheAdapter(ConjonctionActivity.this,conjonctionDatabase.getWordsByPurpose(query));
        recyclerView.setAdapter(adapter);

    }

}
