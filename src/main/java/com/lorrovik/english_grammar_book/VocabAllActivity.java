/*
 * Menu of vocabulary sections shown as ten cards. One card opens wordsAlikeActivity with no
 * extras. The other nine all open AstuceActivity and differ only in the two string extras they
 * pass, "table_name" and "main_title", so that one activity serves every section. An interstitial
 * is loaded in onCreate and shown when the user backs out, if it has loaded by then. The two
 * banner views are filled from a single ad request.
 */
package com.lorrovik.english_grammar_book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class VocabAllActivity extends AppCompatActivity {
    /**
     * One field per card; each is used only to attach its click listener in onCreate.
     */
    CardView WordAlike, SienceVocab, AgrecultureVocab, wordStoriyVocab, StoriesVocab, ecoVocab, heathVocab
            , DivVocab, EducVocab,freeReading;
    AdView adView, adView2;
    /**
     * Loaded in onCreate and shown at most once, in onBackPressed.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocab_all);

        // Loading starts right away, so the ad has the whole visit to this screen to become ready
        // before back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMob_Intertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adMNview);
        adView2 = findViewById(R.id.adview2);

        // The same AdRequest object is reused for both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView2.loadAd(adRequest);

        // Each card id must exist in activity_vocab_all. Otherwise findViewById returns null and
        // the setOnClickListener call that follows throws.
        WordAlike = findViewById(R.id.crdAlike);
        WordAlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only card that launches a different activity, and the only one that passes
                // no extras.
                Intent i = new Intent(getApplicationContext(), wordsAlikeActivity.class);
                startActivity(i);
            }
        });
        AgrecultureVocab = findViewById(R.id.crdAgreculture);
        AgrecultureVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                // The table_name value is passed exactly as written, spelling included, so
                // AstuceActivity receives "agreculture".
                i.putExtra("table_name", "agreculture");
                i.putExtra("main_title", "AGRICULTURE REALM VOCABULARY");
                startActivity(i);
            }
        });
        StoriesVocab = findViewById(R.id.crdStories);
        StoriesVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every AstuceActivity card from here on follows this form: the same two keys with
                // a different pair of values. A new section needs only a new card and a new pair.
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "stories");
                i.putExtra("main_title", "LEARN VOCABULARY FROM STORIES");
                startActivity(i);
            }
        });
        DivVocab = findViewById(R.id.crdDivRep);
        DivVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "development");
                i.putExtra("main_title", "DEVELOPMENT VOCABULARY");
                startActivity(i);
            }
        });
        ecoVocab = findViewById(R.id.crdEcoRep);
        ecoVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "economics");
                i.putExtra("main_title", "ECONOMICS VOCABULARY");
                startActivity(i);
            }
        });
        EducVocab = findViewById(R.id.crdEduc);
        EducVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "education");
                i.putExtra("main_title", "EDUCATION VOCABULARY");
                startActivity(i);

            }
        });
        heathVocab = findViewById(R.id.crdhealth);
        heathVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "health");
                i.putExtra("main_title", "HEALTH VOCABULARY");
                startActivity(i);
            }
        });
        wordStoriyVocab = findViewById(R.id.crdWordStories);
        wordStoriyVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "word_and_stories");
                i.putExtra("main_title", "WORDS AND THEIR STORIES");
                startActivity(i);
            }
        });
        freeReading = findViewById(R.id.crdReading);
        freeReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "free_reading");
                i.putExtra("main_title", "FREE READING TIME!!");
                startActivity(i);
            }
        });
        // This view id starts with cad rather than crd like the others, and it must match the
        // layout exactly as written.
        SienceVocab = findViewById(R.id.cadScience);
        SienceVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AstuceActivity.class);
                i.putExtra("table_name", "science");
                i.putExtra("main_title", "SCIENCE IN THE NEWS");
                startActivity(i);
            }
        });
    }
    /**
     * When the ad is ready, show is called and super still runs right after, so the screen closes
     * behind the ad. When it is not ready, back simply closes the screen.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        super.onBackPressed();

    }
}
