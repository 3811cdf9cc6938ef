/*
 * Lists articles stored under the Firebase Realtime Database node named by the "table_name" extra.
 * A header shows "main_title", or an offline notice when no network is active, and the screen
 * carries banner and interstitial ads. A FirebaseRecyclerAdapter binds each VocabDbModel to a
 * vocabViewHolder, and tapping an item opens AstuceDetailActivity with that item's title, image
 * and description as extras. Search text typed into the toolbar goes to firebaseSearch, which
 * swaps in an adapter over a title-prefix query. The current adapter listens from onStart to
 * onStop, and onBackPressed shows the interstitial if it has loaded.
 */
package com.lorrovik.english_grammar_book;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.lorrovik.english_grammar_book.article_vocab.VocabDbModel;
import com.lorrovik.english_grammar_book.article_vocab.vocabViewHolder;

public class AstuceActivity extends AppCompatActivity {
    TextView astuce;
    /**
     * Always refers to the adapter the RecyclerView currently shows; firebaseSearch replaces it,
     * and onStart and onStop act on whichever one is current.
     */
    FirebaseRecyclerAdapter<VocabDbModel,vocabViewHolder> mArticlesRVAdapter;
    AdView adView;
    /**
     * Name of the database child node the list reads, taken from the launching intent.
     */
    String table;
    String main_title;
    RecyclerView recyclerView;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astuce);
        // The interstitial is requested at creation, so it has time to load before onBackPressed
        // checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);

// set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMob_Intertitial));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

// Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView =  findViewById(R.id.adview);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // Both extras come from the launching intent; main_title is shown only when the network
        // check passes.
        table = getIntent().getStringExtra("table_name");
        main_title = getIntent().getStringExtra("main_title");
        setSupportActionBar(findViewById(R.id.toolbarsearchAstuce));
        astuce =  findViewById(R.id.head_text);
        // The network check only decides the header text; the Firebase list below is built whether
        // or not a network is active.
        if (!isNetworkConnected())
        {
            astuce.setText(Html.fromHtml("<p class=MsoNormal><span class=SpellE>Sorry</span>, <span class=SpellE>this</span>\n" +
                    "page <span class=SpellE>is</span> not <span class=SpellE>available</span> <span\n" +
                    "class=SpellE><b style='mso-bidi-font-weight:normal'>off_line</b></span>. <span\n" +
                    "class=SpellE>Please</span> <span class=SpellE><b style='mso-bidi-font-weight:\n" +
                    "normal'>connect</b></span> to Internet and <span class=SpellE><b\n" +
                    "style='mso-bidi-font-weight:normal'>try</b></span><b style='mso-bidi-font-weight:\n" +
                    "normal'> <span class=SpellE>again</span></b></p>"));
        }

        else
        {
            astuce.setText(main_title);
        }

        recyclerView= findViewById(R.id.astuceRv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout and stack-from-end together, the last item in key order is drawn at
        // the top. For example, keys a, b, c appear as c, b, a from top to bottom.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // orderByKey returns children in ascending key order, which the reversed layout above
        // flips on screen.
        Query query = FirebaseDatabase.getInstance()
                .getReference()
                .child(table).orderByKey();
        FirebaseRecyclerOptions<VocabDbModel> options =
                new FirebaseRecyclerOptions.Builder<VocabDbModel>()
                        .setQuery(query, VocabDbModel.class)
                        .build();

        mArticlesRVAdapter = new FirebaseRecyclerAdapter<VocabDbModel, vocabViewHolder>(options) {

            @Override
            public @NonNull
            vocabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.firebase_item, parent, false);
                return new vocabViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull vocabViewHolder holder, final int position, @NonNull VocabDbModel model) {
                // setDetails fills the row from the bound model; the three values below are read
                // again for the click handler.
                holder.setDetails(getApplicationContext(), model.getTitle(), model.getDescription(),
                        model.getImage());
                // position is final at bind time, so the click opens the item that was bound here,
                // even if the list later changes.
                final String title=mArticlesRVAdapter.getItem(position).getTitle();
                final String image=mArticlesRVAdapter.getItem(position).getImage();
                final String description=mArticlesRVAdapter.getItem(position).getDescription();
                // when user click on the List item then it will send to details activity with title image and description fetched from firebase
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent=new Intent(getApplicationContext(),AstuceDetailActivity.class);
                        intent.putExtra("title",title);
                        intent.putExtra("image",image);
                        intent.putExtra("description",description);
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(mArticlesRVAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter receives database updates only between startListening and stopListening,
        // which ties it to the visible lifetime. The search callbacks start each new adapter
        // themselves after swapping adapters.
        mArticlesRVAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        mArticlesRVAdapter.stopListening();
    }

    /**
     * Reports true when any active network exists, without checking that the Internet can actually
     * be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * Rebuilds the list with a title prefix query. It stops and replaces mArticlesRVAdapter, so
     * onStop afterwards stops the search adapter, not the original one.
     */
    private void firebaseSearch(String searchtext){
        // Stops the old adapter before replacing it, so it no longer receives database updates
        // once it is detached.
        mArticlesRVAdapter.stopListening();
        recyclerView.setHasFixedSize(true);
        // A new layout manager is created each time so search results keep the same reversed order
        // as the full list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        Query firebaseSearchQuery = FirebaseDatabase.getInstance()
                .getReference()
                .child(table).orderByChild("title").startAt(searchtext).endAt(searchtext+"\uf8ff");
        FirebaseRecyclerOptions<VocabDbModel> options =
                new FirebaseRecyclerOptions.Builder<VocabDbModel>()
                        .setQuery(firebaseSearchQuery, VocabDbModel.class)
                        .build();
        // The bind code reads the mArticlesRVAdapter field, which by the time rows are bound
        // already refers to this new adapter.
        mArticlesRVAdapter = new FirebaseRecyclerAdapter<VocabDbModel, vocabViewHolder>(options) {
            @NonNull
            @Override
            public vocabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.firebase_item, parent, false);
                return new vocabViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull vocabViewHolder holder, final int position, @NonNull VocabDbModel model) {

                holder.setDetails(getApplicationContext(), model.getTitle(), model.getDescription(),
                        model.getImage());
                // Same capture as in the initial adapter: the click sends the extras of the item
                // bound at this position.
                final String title=mArticlesRVAdapter.getItem(position).getTitle();
                final String image=mArticlesRVAdapter.getItem(position).getImage();
                final String description=mArticlesRVAdapter.getItem(position).getDescription();
                // when user click on the List item then it will send to details activity with title image and description fetched from firebase
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent=new Intent(getApplicationContext(),AstuceDetailActivity.class);
                        intent.putExtra("title",title);
                        intent.putExtra("image",image);
                        intent.putExtra("description",description);
                        startActivity(intent);
                    }
                });
            }
        };

        recyclerView.setAdapter(mArticlesRVAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);


        MenuItem item = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                firebaseSearch(s);
                mArticlesRVAdapter.startListening();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Runs on every keystroke, so each change builds and starts a fresh adapter and a
                // fresh database query.
                firebaseSearch(s);
                mArticlesRVAdapter.startListening();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);

    }
    @Override
    public void onBackPressed() {
        // The interstitial is shown only if it has finished loading. super.onBackPressed still
        // closes this activity whether or not the ad was shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();

    }
}
