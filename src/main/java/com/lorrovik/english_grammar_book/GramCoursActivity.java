/*
 * A menu screen of seven grammar topic cards; clicking a card opens its topic activity on top of
 * this one. Two banner ads are loaded when the screen is created.
 */
package com.lorrovik.english_grammar_book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GramCoursActivity extends AppCompatActivity {
    CardView tenseCardView,irregularverbsCrd,grammarDefcrd,conjonctioncrd,prepositioncrd,modalcrd,adverbcrd;
    AdView adView,adView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gram_cours);
        // The ads SDK is initialised with the app ID before either banner requests an ad.
        MobileAds.initialize(this,this.getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adview1);
        adView2 = findViewById(R.id.adview2);


        // A single AdRequest is built and reused for both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView2.loadAd(adRequest);

        // Each card listener only starts its target activity; this screen stays on the back stack,
        // so Back returns here.
        tenseCardView =findViewById(R.id.crdTense);
        tenseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application context but started from this activity,
                // so the new screen joins this task.
                Intent intent = new Intent(getApplicationContext(), Tense_Activity.class);
                startActivity(intent);
            }
        });
        irregularverbsCrd =findViewById(R.id.crdIrregular);
        irregularverbsCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), IrregularVerbsActivity.class);
                startActivity(intent);
            }
        });
        grammarDefcrd =findViewById(R.id.crdGramDef);
        grammarDefcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GrammarDefActivity.class);
                startActivity(intent);
            }
        });
        // The adverbs card is wired to AdverbActivity; the remaining cards follow the same pattern
        // with their own targets.
        adverbcrd=findViewById(R.id.crdAdverbs);
        adverbcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AdverbActivity.class);
                startActivity(intent);
            }
        });
        conjonctioncrd =findViewById(R.id.crdConjonctions);
        conjonctioncrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ConjonctionActivity.class);
                startActivity(intent);
            }
        });
        prepositioncrd =findViewById(R.id.crdprep);
        prepositioncrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), prepositionActivity.class);
                startActivity(intent);
            }
        });
        modalcrd =findViewById(R.id.crdmodals);
        modalcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), modalActivity.class);
                startActivity(intent);
            }
        });
    }
}
