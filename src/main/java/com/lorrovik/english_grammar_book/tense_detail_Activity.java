/*
 * Shows one tense in detail from the launching Intent: six string extras are read by key and each
 * is set into the TextView of the same role, while a single AdRequest is built and loaded into two
 * banner views.
 */
package com.lorrovik.english_grammar_book;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class tense_detail_Activity  extends AppCompatActivity
{
    TextView   definition,title,usage,formula,exemples,samples ;
    AdView adView1, adView2;
    String Definition ,Title, Usage, Formula , Exemples,Samples ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense_detail);
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView1 = findViewById(R.id.adView1);
        adView2 = findViewById(R.id.adView2);
        // One AdRequest serves both banners, and each AdView runs its own load with it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        adView2.loadAd(adRequest);

        definition=findViewById(R.id.definition) ;
        title=findViewById(R.id.title) ;
        usage=findViewById(R.id.usage) ;
        formula=findViewById(R.id.formula) ;
        exemples=findViewById(R.id.exemples) ;
        samples=findViewById(R.id.samples) ;

         // Keys must match the sender's exactly, including "exemples"; a missing extra gives null,
         // which setText shows as empty text.
         Definition = getIntent().getStringExtra("definition");
         Title = getIntent().getStringExtra("title");
         Usage = getIntent().getStringExtra("usage");
         Formula = getIntent().getStringExtra("formula");
         Exemples = getIntent().getStringExtra("exemples");
         Samples = getIntent().getStringExtra("samples");

        definition.setText(Definition);
        title.setText(Title);
        usage.setText(Usage);
        formula.setText(Formula);
        exemples.setText(Exemples);
        samples.setText(Samples);
    }

}
