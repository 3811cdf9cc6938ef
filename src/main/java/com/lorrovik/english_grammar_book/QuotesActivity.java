/*
 * Shows quotes from the string array quots one at a time and lets the user browse them by swiping
 * on the text. Left and right swipes step an index kept inside the touch listener. Up and down
 * swipes, and the reload menu item, pick a random entry. The options menu copies the shown quote
 * to the clipboard, shares it with the app link appended, or reloads. A banner loads at startup,
 * and an interstitial loaded in onCreate is shown on back press if it is ready.
 */
package com.lorrovik.english_grammar_book;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.Service.OnSwipeTouchListener;

import java.util.Random;

public class QuotesActivity extends AppCompatActivity {

    TextView Quotes;
    AdView adView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        Toolbar toolbar = findViewById(R.id.toolbarAdd);
        setSupportActionBar(toolbar);


        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMob_Intertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Quotes = findViewById(R.id.quotation_text);
        // Read once and captured by the listener. The array must be non-empty, because array[0] is
        // shown at once and also becomes randomStr.
        final String[] array = getResources().getStringArray(R.array.quots);

        Quotes.setText(array[0]);


        Quotes.setOnTouchListener(new OnSwipeTouchListener(QuotesActivity.this) {
            // i is the index used by left and right swipes. It starts at 0, the entry shown on
            // start, so the first left swipe shows array[1]. randomStr holds array[0] and is shown
            // whenever i is out of range.
            int i = 0;
            String randomStr = array[0];

            @Override
            public void onSwipeTop() {
                // Re-reads the same resource array. nextInt(a2.length) returns 0 to length-1, so
                // any entry can come up again, including the one on screen. An empty array would
                // make nextInt throw.
                String[] a2 = getResources().getStringArray(R.array.quots);
                Random r = new Random();
                Quotes.setText(a2[r.nextInt(a2.length)]);
            }

            @Override
            public void onSwipeRight() {
                // i is not clamped. From 0, two right swipes make it -2, and two left swipes
                // are then needed to reach array[0] again.
                i--;
                if(i >= 0){
                    Quotes.setText(array[i]);
                }
                else
                    Quotes.setText(randomStr);
            }

            @Override
            public void onSwipeLeft() {
                // Example: with three quotes and i at 2, a left swipe makes i 3, which fails the
                // bound, so array[0] is shown. A right swipe then brings i back to 2.
                i++;
                if(i < array.length){
                    Quotes.setText(array[i]);
                }
                else
                    Quotes.setText(randomStr);
            }
            // Same random pick as onSwipeTop.
            @Override
            public void onSwipeBottom() {
                String[] a2 = getResources().getStringArray(R.array.quots);
                Random r = new Random();
                Quotes.setText(a2[r.nextInt(a2.length)]);
            }


        });
    }

    /**
     * Returning true makes the items from quote_menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quote_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Copies whatever text is on screen, whether it came from a swipe, a random pick or
            // the start. The Snackbar's action has no listener.
            case R.id.copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("quote copied", Quotes.getText());
                clipboard.setPrimaryClip(clip);
                Snackbar.make(getWindow().getDecorView(), getResources().getString(R.string.copy_msg), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                return true;

            case R.id.share:
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The quote and the app_link string are joined with a newline into the single text
                // body that is sent.
                String share_text = Quotes.getText().toString() + "\n" + getResources().getString(R.string.app_link);

                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Learn English Android_App");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, share_text);

                // createChooser shows the picker each time, even when the user has a default app
                // for text/plain.
                startActivity(Intent.createChooser(intent, "Sharing options"));

                return true;
            case R.id.reload:

                String[] a2 = getResources().getStringArray(R.array.quots);
                Random r = new Random();
                Quotes.setText(a2[r.nextInt(a2.length)]);
                // Returning true marks the item as handled; any other id falls through to super.
                return true;

            default:


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the ad is ready, show is called and super runs right after, closing this screen. When
     * it is not ready, back just closes the screen.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }


        super.onBackPressed();

    }
}
