/*
 * Shows one article from intent extras: a title, an HTML description and an image URL loaded with
 * Picasso, with two banner ads. The callers must set the "title", "description" and "image"
 * extras, as AstuceActivity does. The options menu offers two actions. Adding to favorites asks
 * for Yes or No, then stores the raw extras through DbHelper.insertFavAstuce. Sharing sends the
 * rendered title and text through a system chooser.
 */
package com.lorrovik.english_grammar_book;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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

public class AstuceDetailActivity extends AppCompatActivity {

    String Terme;
    TextView terms;
    TextView descreption ;
    ImageView image;
    /**
     * Holds the raw HTML from the intent; the favorites insert stores this raw form, not the
     * rendered text.
     */
    String description;
    FloatingActionButton Fab;
    String image_url;
    AdView adView,adView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astuce_detail);
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView =  findViewById(R.id.adview);
        adView1 =  findViewById(R.id.adview1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // One AdRequest is reused for both banners.
        adView.loadAd(adRequest);adView1.loadAd(adRequest);
        setSupportActionBar(findViewById(R.id.toolbarAdd));
         Terme = getIntent().getStringExtra("title");
         description =getIntent().getStringExtra("description");
         image_url = getIntent().getStringExtra("image");
        image= findViewById(R.id.astuce_image);
        terms= findViewById(R.id.astuce_title);
        descreption=  findViewById(R.id.astuce_description);
        terms.setText(Terme);
        // The description is rendered as HTML, so tags become formatting instead of appearing as
        // text.
        descreption.setText(Html.fromHtml(description));
        // Picasso fetches the image asynchronously and places it in the ImageView once it has
        // loaded.
        Picasso.get().load(image_url).into(image);


    }
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_menu, menu);

        // Returning true makes the inflated add_menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // add to favorites was selected


            case R.id.favAdd:

                // One listener serves both dialog buttons and branches on which button was
                // pressed.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                DbHelper dbHelper=new DbHelper(getApplicationContext());
                                // Stores the title, the raw HTML description and the image URL. A
                                // new DbHelper is created on each confirmation.
                                dbHelper.insertFavAstuce(Terme, description,image_url);
                                // The snackbar is attached to the window's decor view, and its
                                // "Action" entry has no click handler.
                                Snackbar.make(getWindow().getDecorView(),getResources().getString(R.string.add_msg), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                dialog.dismiss();
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(AstuceDetailActivity.this);
                builder.setTitle("Alert message ");
                // The insert runs only from the Yes branch above; No just dismisses the dialog.
                builder.setMessage("you are about to add this article to favorite list").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

                return true;

            // share was selected
            case R.id.shareAdd:

                // Looks up the same views that onCreate set, so the shared text matches what is on
                // screen.
                descreption=  findViewById(R.id.astuce_description);
                terms=findViewById(R.id.astuce_title);

                Intent myIntent = new Intent(Intent.ACTION_SEND);

                myIntent.setType("text/plain");

                // This uses the rendered TextView text, so HTML tags are already stripped.
                // Example: title "Tip" and body "Use a" give "Tip\n\nUse a\n" followed by the
                // app link.
                String message= terms.getText().toString()   + "\n\n" +  descreption.getText().toString()   +"\n"+ getResources().getString(R.string.app_link);

                // cest le message qui sera envoyé
                myIntent.putExtra(Intent.EXTRA_SUBJECT,terms.getText().toString());
                myIntent.putExtra(Intent.EXTRA_TEXT,message);
                // createChooser shows the app picker with the "Sharing options" title.
                startActivity(Intent.createChooser(myIntent, "Sharing options"));
                return true;


            default:
                // Any other item, such as the home button, gets the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
