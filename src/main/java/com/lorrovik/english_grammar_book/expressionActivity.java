/*
 * Shows a vertical list of expressions: onCreate initializes mobile ads with the AdMob_ID field
 * and loads a banner into adEXview, then attaches a RecyclerView adapter built from the list
 * expressionDatabase.getExpressionModel() returns.
 */
package com.lorrovik.english_grammar_book;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.expressions.expressionDatabase;
import com.lorrovik.english_grammar_book.expressions.expressionSearcheAdapter;

public class expressionActivity extends AppCompatActivity
{
        RecyclerView recyclerView ;
        RecyclerView.LayoutManager layoutManager;
    expressionSearcheAdapter adapter ;
    expressionDatabase expressionDatabase ;
    AdView adView ;
    public String AdMob_ID= "ca-app-pub-0000000000000000/0000000000"  ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expression);
        MobileAds.initialize(this, AdMob_ID);
        adView = findViewById(R.id.adEXview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.rv_Expression);
        layoutManager = new LinearLayoutManager(expressionActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change,
        // which holds only while its size does not depend on the items.
        recyclerView.setHasFixedSize(true);
        expressionDatabase = new expressionDatabase(this);
        // The database has to exist first because its getExpressionModel() result is the adapter's
        // only data.
        adapter = new expressionSearcheAdapter(this,expressionDatabase.getExpressionModel());
        recyclerView.setAdapter(adapter);
        adapter = new expressionSearcheAdapter(this,expressionDatabase.getExpressionModel());
    }
}
