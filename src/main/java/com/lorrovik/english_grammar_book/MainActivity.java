/*
 * Shows the start menu from activity_main and gives each of its eight cards a click listener that
 * starts one other activity with an explicit intent and no extras. Every lookup and listener is
 * set once in onCreate, after setContentView. Apart from the card references, nothing here keeps
 * state. MenusTest taps each card and checks which class it starts.
 */
package com.lorrovik.english_grammar_book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Start screen. Each card opens one part of the app.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Each card is kept only so that a listener can be attached to it. findViewById returns null
     * if the layout lacks an id, and the setOnClickListener call after it would then throw.
     */
    CardView gramCoursCrd, vocabCrd, quizCrd, favCrd, quotesCrd, expressionsCrd, aboutCrd, whyLearnCrd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, because they search the view tree
        // that this call inflates.
        setContentView(R.layout.activity_main);

        gramCoursCrd = findViewById(R.id.crdGramCours);
        gramCoursCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is enough for an explicit intent that names a class.
                // Because startActivity is called on this activity, the new screen opens above the
                // menu, which stays on the back stack.
                Intent intent = new Intent(getApplicationContext(), GramCoursActivity.class);
                startActivity(intent);
            }
        });
        vocabCrd = findViewById(R.id.crdVocab);
        vocabCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), VocabAllActivity.class);
                startActivity(intent);
            }
        });
        quizCrd = findViewById(R.id.crdQuiz);
        quizCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), QuizAllActivity.class);
                startActivity(intent);
            }
        });
        favCrd = findViewById(R.id.crdFav);
        favCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FavAstuceActivity.class);
                startActivity(intent);
            }
        });
        quotesCrd = findViewById(R.id.crdQuotes);
        quotesCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), QuotesActivity.class);
                startActivity(intent);
            }
        });
        expressionsCrd = findViewById(R.id.crdExpressions);
        expressionsCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), expressionActivity.class);
                startActivity(intent);
            }
        });
        aboutCrd = findViewById(R.id.crdAbout);
        aboutCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AbtUsActivity.class);
                startActivity(intent);
            }
        });
        // This is the last of the eight cards. Adding a card needs its own id in activity_main, a
        // lookup and a listener like these, and a matching line in MenusTest.
        whyLearnCrd = findViewById(R.id.crdWhyLearn);
        whyLearnCrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WhyLearnEnActivity.class);
                startActivity(intent);
            }
        });
    }
}
