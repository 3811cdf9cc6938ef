/*
 * Lists five quiz levels as cards and opens QuizActivity for the tapped one. Each click listener
 * builds the level key from "level_" plus the card's number and stores it in slevel. It then
 * passes that key under the extra name "level1", the one name QuizActivity reads for every level.
 * A banner ad is loaded when the screen is created.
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

public class QuizAllActivity extends AppCompatActivity {
    CardView level1, level2, level3, level4, level5;
    AdView adView;

    /**
     * Set by whichever card was tapped last, just before its intent is built; it only carries the
     * value into putExtra.
     */
    String slevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_all);

        // Initialises the ads SDK with the app id before the banner request is made.
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adMNview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        level1 = findViewById(R.id.crdlevel1);
        level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenation gives "level_1". QuizActivity hands this string unchanged to
                // quizDatabase, so the lookup sees exactly this text.
                slevel =  "level_"+ 1;
                Intent i = new Intent(getApplicationContext(), QuizActivity.class);
                // The extra name stays "level1" for all five cards; only the value changes.
                i.putExtra("level1", slevel);
                // Called on this activity rather than on the application context, so the new
                // screen stacks on top of this one in the same task.
                startActivity(i);
            }
        });
        level2 = findViewById(R.id.crdlevel2);
        level2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slevel = "level_"+ 2;
                Intent i = new Intent(getApplicationContext(), QuizActivity.class);
                i.putExtra("level1", slevel);
                startActivity(i);
            }
        });

        level3 = findViewById(R.id.crdlevel3);
        level3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slevel = "level_"+ 3 ;
                Intent i = new Intent(getApplicationContext(), QuizActivity.class);
                i.putExtra("level1", slevel);
                startActivity(i);
            }
        });

        level4 = findViewById(R.id.crdlevel4);
        level4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slevel = "level_"+ 4;
                Intent i = new Intent(getApplicationContext(), QuizActivity.class);
                i.putExtra("level1", slevel);
                startActivity(i);
            }
        });

        level5 = findViewById(R.id.crdlevel5);
        level5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slevel = "level_"+ 5 ;
                Intent i = new Intent(getApplicationContext(), QuizActivity.class);
                i.putExtra("level1", slevel);
                startActivity(i);
            }
        });
    }
}
