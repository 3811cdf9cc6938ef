/*
 * Displays the tenses as a vertical scrolling list. Rows come from tenseDatabase.getTenseModel()
 * and are bound by tenseSearcheAdapter inside the rv_Tense RecyclerView. A banner ad is requested
 * when the screen is created.
 */
package com.lorrovik.english_grammar_book;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.tenses.tenseDatabase;
import com.lorrovik.english_grammar_book.tenses.tenseSearcheAdapter;

public class Tense_Activity extends AppCompatActivity{

    TextView textView;
    ImageView imageView;
    tenseDatabase tensedatabase;

    AdView adView;

    tenseSearcheAdapter adapter ;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense);

        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adTview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.rv_Tense);

        // LinearLayoutManager built from a context alone lays items out vertically, one row per
        // item.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);

        tensedatabase = new tenseDatabase(this);
        // The full tense list is fetched once and handed to the adapter; this class does not
        // refresh it later.
        adapter = new tenseSearcheAdapter(this, tensedatabase.getTenseModel());
        recyclerView.setAdapter(adapter);
        adapter = new tenseSearcheAdapter(this, tensedatabase.getTenseModel());
    }
}
