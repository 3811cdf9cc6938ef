/*
 * Displays one expression from values in the launching Intent: the "title" and "exemple" strings
 * fill two TextViews, and the "image" bytes are decoded into a Bitmap for the ImageView, after
 * which a banner ad is loaded.
 */
package com.lorrovik.english_grammar_book;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayInputStream;

public class expressionDetailActivity extends AppCompatActivity
{
    TextView title,exemples;
    ImageView image ;
    AdView adView ;
    String Title , Exemples ;
    byte[] Image;

    public String AdMob_ID= "ca-app-pub-0000000000000000/0000000000"  ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expression_detail);
        title = findViewById(R.id.title);
        exemples = findViewById(R.id.exemples) ;
        image = findViewById(R.id.image);
        // A missing string extra arrives as null, which setText shows as empty text.
        Title = getIntent().getStringExtra("title");
        Exemples = getIntent().getStringExtra("exemple");
        Image = getIntent().getByteArrayExtra("image") ;
        title.setText(Title);
        exemples.setText(Exemples);
        // The "image" extra must be present, since a null array throws when wrapped in the stream;
        // bytes that do not decode give a null Bitmap and leave the ImageView empty.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(Image));
        image.setImageBitmap(bitmap);
        MobileAds.initialize(this, AdMob_ID);
        adView = findViewById(R.id.adcview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
