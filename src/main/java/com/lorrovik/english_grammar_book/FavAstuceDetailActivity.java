/*
 * Displays one favourite entry, whose title, HTML description and image URL arrive as the intent
 * extras "title", "description" and "image". The description is rendered from HTML and the image
 * is loaded by Picasso. The options menu offers sharing, which sends title, description and the
 * app link string as plain text through a chooser. It also offers deletion, which asks for
 * confirmation and then removes the entry from DbHelper by its title. Two banner ads are loaded in
 * onCreate.
 */
package com.lorrovik.english_grammar_book;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.lorrovik.english_grammar_book.FavPackage.DbHelper;
import com.lorrovik.english_grammar_book.article_vocab.VocabDbModel;

public class FavAstuceDetailActivity extends AppCompatActivity  {
    VocabDbModel AstuceDbModel;
    /**
     * The title extra; it is displayed and is also the key passed to deleteTitleAstuce.
     */
    String Terme;
    String description;
    ImageView image; String image_url;
    AdView adView,adView1;
    TextView table1,descreption1,terms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_astuce_detail);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        image = findViewById(R.id.fav_image);

        MobileAds.initialize(this,this.getResources().getString(R.string.AdMob_ID));
        adView =findViewById(R.id.adview);
        adView1 =findViewById(R.id.adview2);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The same AdRequest object is used for both banners.
        adView1.loadAd(adRequest);

        Terme = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        image_url = getIntent().getStringExtra("image");

        terms = findViewById(R.id.fav_title);
        descreption1 = findViewById(R.id.fav_description);

        terms.setText(Terme);
        // Html.fromHtml turns the description markup into styled text for the TextView.
        descreption1.setText(Html.fromHtml(description));
        // Picasso fetches the image asynchronously and places it in the view once it loads.
        Picasso.get().load(image_url).into(image);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                descreption1 =  findViewById(R.id.fav_description);
                terms = findViewById(R.id.fav_title);
                Intent sharintent = new Intent(Intent.ACTION_SEND);
                sharintent.setType("text/plain");
                // The text is read back from the views, so the description is shared as rendered
                // plain text without markup. For example, title "Modal verbs" and description
                // "Can..." produce "Modal verbs\n\nCan...\n" followed by the app link.
                String shareBody =  terms.getText().toString() + "\n\n" + descreption1.getText().toString() +"\n"+ getResources().getString(R.string.app_link);
                sharintent.putExtra(Intent.EXTRA_SUBJECT,  terms.getText().toString());
                sharintent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharintent, "Sharing options"));
                return true;
            case R.id.favDel:
                //display alert dialog
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // A new DbHelper is created for each confirmed deletion, using the
                                // application context.
                                DbHelper dbHelper= new DbHelper(getApplicationContext());
                                dbHelper.deleteTitleAstuce(Terme);
                                //show snackbar
                                Snackbar.make(getWindow().getDecorView(),getResources().getString(R.string.del_msg), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                dialog.dismiss();
                                break;
                        }
                    }
                };
                // Both dialog buttons share dialogClickListener, which tells them apart by the
                // which argument.
                AlertDialog.Builder builder =new AlertDialog.Builder(this);
                builder.setTitle("alert message");
                builder.setMessage("Are you sure to delete this article from favorite list?")
                        .setPositiveButton("Sure",dialogClickListener)
                        .setNegativeButton("No",dialogClickListener)
                        .show();
                return true;
            default:
                // Items other than share and favDel fall through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
