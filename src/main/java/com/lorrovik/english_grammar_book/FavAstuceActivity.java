/*
 * Shows the saved favourite entries from DbHelper in a reversed RecyclerView and lets the user
 * filter them from the toolbar SearchView. Each keystroke rebuilds a suggestion cursor of the
 * stored titles that contain the typed text, and mAdapter displays it. Submitting a query, or
 * clicking a suggestion (which submits its text), replaces the list adapter with favourites
 * matched by name. The menu listeners rely on mAdapter, dbHelper and recyclerView, which onCreate
 * creates. An interstitial requested at creation is shown on back press only if it has finished
 * loading.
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.FavPackage.DbHelper;
import com.lorrovik.english_grammar_book.FavPackage.favoriteAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavAstuceActivity extends AppCompatActivity {


    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    DbHelper dbHelper;
    favoriteAdapter adapter;
    /**
     * Holds the titles from the most recent suggestion pass; populateAdapter reloads it on every
     * change to the query text.
     */
    List<String> suggesList = new ArrayList<>();
    private SimpleCursorAdapter mAdapter;
    AdView adView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_astuce);

        setSupportActionBar(findViewById(R.id.toolbarsearchAstuce));

        // The interstitial is requested at startup so it has time to load before onBackPressed
        // checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.AdMob_Intertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this,this.getResources().getString(R.string.AdMob_ID));
        adView =findViewById(R.id.adNview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The suggestion cursor's "suggestion" column is displayed in text1 of each row.
        // populateAdapter must create its cursor with this same column name, and onSuggestionClick
        // reads it back by that name.
        String[] from = {"suggestion"};
        int[] to = {android.R.id.text1};
        // The cursor starts as null, so no suggestions appear until populateAdapter swaps in a
        // MatrixCursor.
        mAdapter = new SimpleCursorAdapter(this, R.layout.search_row_adapter, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        recyclerView = findViewById(R.id.favoriteRv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Combined with stackFromEnd below, this puts the adapter's last item at the top of the
        // screen, so entries appear in the reverse of the order getFavoriteAstuce returns them.
        manager.setReverseLayout(true);//enable layout reverse
        manager.setStackFromEnd(true);//fill the list from the bottom
        recyclerView.setLayoutManager(manager);
        dbHelper = new DbHelper(this);
        adapter = new favoriteAdapter(this, dbHelper.getFavoriteAstuce());
        recyclerView.setAdapter(adapter);
        adapter = new favoriteAdapter(this, dbHelper.getFavoriteAstuce());
    }

    /**
     * Swaps in a new adapter over the favourites matching s, rather than filtering the current
     * one.
     */
    private void startSearch(String s) {
        adapter = new favoriteAdapter(this, dbHelper.getFavoriteByName(s));
        recyclerView.setAdapter(adapter);
    }


    private void loadSuggestList() {
        suggesList = dbHelper.getTitles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Get the SearchView
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSuggestionsAdapter(mAdapter);
        // Getting selected (clicked) item suggestion
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                //Add clicked text to search box
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String txt = cursor.getString(cursor.getColumnIndex("suggestion"));
                // Passing true also submits the query, so onQueryTextSubmit runs and the list is
                // reloaded with the matching favourites.
                searchView.setQuery(txt, true);
                return true;
            }

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true marks the selection as handled, so the SearchView skips its
                // default handling while the user moves through suggestions.
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(query);

                // Returning false leaves the SearchView's own submit handling in place after the
                // list is replaced.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                populateAdapter(newText);

                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    private void populateAdapter(String query) {
        // Suggestions are the stored titles containing the query
        suggesList = dbHelper.getTitles();

        // CursorAdapter needs a column named _id, which BaseColumns._ID supplies; the _id value
        // here is the title's index in the full list.
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "suggestion"});
        for (int i = 0; i < suggesList.size(); i++) {
            // The match ignores case. For example, with titles ["Present Simple", "Past Simple"]
            // and query "PAST", only index 1 matches, giving row {1, "Past Simple"}. An empty
            // query matches every title.
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[]{i, suggesList.get(i)});
        }
        // changeCursor closes the previous suggestion cursor before it shows the new one.
        mAdapter.changeCursor(c);

    }

    private void setAdapter(String newText) {
        adapter = new favoriteAdapter(this, dbHelper.getFavoriteByName(newText));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        // super runs right after show, so the activity finishes while the ad is displayed over it.
        super.onBackPressed();
    }
}
