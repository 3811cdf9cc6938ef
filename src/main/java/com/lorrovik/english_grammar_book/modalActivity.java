/*
 * Lists the entries from modalDatabase.getmodalModel() in a RecyclerView and adds a toolbar search
 * to narrow them. Each keystroke runs populateAdapter, which filters the strings from getAux()
 * into a MatrixCursor that mAdapter shows as suggestions; tapping a suggestion puts its text in
 * the box and submits it. A submit runs setAdapter, which swaps in an adapter over the rows
 * getWordsByAux returns for the query. The search callbacks rely on mAdapter, modalDatabase and
 * recyclerView, which onCreate sets before Android builds the options menu.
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
import com.lorrovik.english_grammar_book.modals.modalDatabase;
import com.lorrovik.english_grammar_book.modals.modalSearcheAdapter;

import java.util.ArrayList;
import java.util.List;

public class modalActivity extends AppCompatActivity
{
    AdView adView ;
    RecyclerView recyclerView ;
    RecyclerView.LayoutManager layoutManager ;
    modalSearcheAdapter adapter ;
    modalDatabase modalDatabase ;
    private SimpleCursorAdapter mAdapter;
    List<String> suggesList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        MobileAds.initialize(this,getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adMODview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Toolbar toolbar =  findViewById(R.id.toolbarsearchAstuce);
        setSupportActionBar(toolbar);
        // "suggestion" must match the column name used in populateAdapter's cursor and read back
        // in onSuggestionClick.
        final String[] from = new String[] {"suggestion"};
        final int[] to = new int[] {android.R.id.text1};
        // The cursor starts as null, so no suggestions appear until the first keystroke supplies
        // one.
        mAdapter = new SimpleCursorAdapter(this,R.layout.search_row_adapter, null,from,to,CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        recyclerView = findViewById(R.id.modalLv);
        layoutManager = new LinearLayoutManager(modalActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        modalDatabase = new modalDatabase(this);
        adapter = new modalSearcheAdapter(this,modalDatabase.getmodalModel());
        recyclerView.setAdapter(adapter);
        adapter = new modalSearcheAdapter(this,modalDatabase.getmodalModel());
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener(){

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true marks keyboard selection as handled, so the SearchView leaves the
                // query text as it is.
                return true;
            }

            @Override
            public boolean onSuggestionClick (int position) {
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String sugest = cursor.getString(cursor.getColumnIndex("suggestion"));
                // Passing true submits at once, which reaches onQueryTextSubmit and reloads the
                // list.
                searchView.setQuery(sugest, true);
                return true;
            }
        });
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        setAdapter(s);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        populateAdapter(s);
                        return false;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }
    private void populateAdapter(String query) {
        // The full list is read from the database again on every keystroke.
        suggesList = modalDatabase.getAux();
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "suggestion"});
        for (int i=0; i<suggesList.size(); i++) {
            // Case-insensitive substring match: query "SH" keeps "should", and an empty query
            // matches every entry because contains("") is true; _ID is the index in the full list.
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[] {i, suggesList.get(i)});
        }
        // changeCursor closes the previous cursor, so each call's MatrixCursor replaces the last
        // one.
        mAdapter.changeCursor(c);
    }
    private void setAdapter(String query)
    {
        // Each submit replaces the adapter, so the list shows only the rows for the latest
        // submitted query.
        adapter = new modalSearcheAdapter(this,modalDatabase.getWordsByAux(query));
        recyclerView.setAdapter(adapter);
    }
}
