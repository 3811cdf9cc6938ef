/*
 * Runs a multiple-choice quiz for one level. onCreate reads the level key from the launching
 * intent, or from saved state after recreation, loads that level's questions from quizDatabase,
 * shuffles them and shows the first. setQuestionView writes the current question into the four
 * radio buttons and then advances quid, so quid points at the next question to show. btClick
 * grades the checked option, updates score and either moves to the next question or, once quid
 * reaches the level's question count, swaps in the score layout. The interstitial ad is loaded at
 * startup and shown at the end only if it has finished loading.
 */
package com.lorrovik.english_grammar_book;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.english_quize.quizDatabase;
import com.lorrovik.english_grammar_book.english_quize.quizModel;

import java.util.Collections;
import java.util.List;

public class QuizActivity extends AppCompatActivity {

    /**
     * Shuffled once in onCreate; indexing by quid walks it in that random order.
     */
    private List<quizModel> questionList;
    /**
     * Index of the next question, not of the one on screen, because setQuestionView increments it
     * after drawing.
     */
    int quid = 0;
    quizModel currentQuestion;
    int score = 0;
    /**
     * Question count for the level, read again from the database on every graded answer in
     * btClick.
     */
    int length;

    /**
     * Level key such as "level_1". It arrives under the extra name "level1" and is passed to
     * quizDatabase for both the question list and the count.
     */
    public String SLevel;
    TextView txtQuestion, ans_stat;
    RadioButton rda, rdb, rdc, rdd;
    Button butNext;
    TextView scorTxt;
    TextView Score;
    AdView adView;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMob_Intertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adMNview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // A fresh launch reads the level from the intent. After recreation it comes from the
        // bundle that onSaveInstanceState wrote under the same "level1" key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            SLevel = getIntent().getStringExtra("level1");
            if (extras == null) {
                SLevel = getIntent().getStringExtra("level1");
            } else {
                SLevel = extras.getString("level1");
            }
        } else {
            SLevel = (String) savedInstanceState.getSerializable("level1");
        }
        questionList = new quizDatabase(this).getAllQuestions(SLevel);

        Collections.shuffle(questionList);
        // The level must have at least one question: with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        currentQuestion = questionList.get(quid);

        txtQuestion = findViewById(R.id.question);
        ans_stat = findViewById(R.id.ans_stat);
        ans_stat.setVisibility(View.INVISIBLE);

        Score=findViewById(R.id.score);

        rda = findViewById(R.id.radio0);
        rdb = findViewById(R.id.radio1);
        rdc = findViewById(R.id.radio2);
        rdd = findViewById(R.id.radio3);
        butNext = findViewById(R.id.button1);
        // setQuestionView writes into the views found above, so it must run after these
        // findViewById calls.
        setQuestionView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the level is saved. Score and quid are not, so a recreated activity starts the
        // level over with a new shuffle.
        outState.putSerializable("level1", SLevel);
    }

    /**
     * Shows currentQuestion, then increments quid. Example: after onCreate draws index 0, quid is
     * 1.
     */
    private void setQuestionView() {
        txtQuestion.setText(currentQuestion.getQuestion());
        rda.setText(currentQuestion.getOptA());
        rdb.setText(currentQuestion.getOptB());
        rdc.setText(currentQuestion.getOptC());
        rdd.setText(currentQuestion.getOptD());
        quid++;
    }

    public void btClick(View view) {
        RadioGroup rg = findViewById(R.id.radioGroup1);
        // getCheckedRadioButtonId returns -1 when nothing is checked, and looking up that id
        // yields null.
        RadioButton answer = findViewById(rg.getCheckedRadioButtonId());
        // no option selected yet
        if (answer == null) {
            return;
        }
        ans_stat.setVisibility(View.VISIBLE);

        // The stored answer must equal the chosen radio button's label text. The check is on text,
        // not on which button was picked.
        if (currentQuestion.getANS().equals(answer.getText())) {
            score++;
            ans_stat.setText("Good Job ^_^");
            Score.setText("Your current Score is: " + score);
            ans_stat.setTextColor(getResources().getColor(R.color.green_stat));
            Log.d("Score", "Your score: " + score);
        } else {
            // if the answer is wrong, we'll show the correct answer.
            ans_stat.setText("the previous answer was wrong, the right answer is: \n " + currentQuestion.getANS());
            ans_stat.setTextColor(getResources().getColor(R.color.red_stat));
        }
        Score.setText("Your current Score is: " + score);
        length = new quizDatabase(this).getQuestionsCount(SLevel);
        // Example: with 10 questions, drawing index 9 makes quid 10. Answering it gives 10 < 10
        // false, so the score screen follows.
        if (quid < length) {
            currentQuestion = questionList.get(quid);
            setQuestionView();
        }
        // if the questions are finished,
        // the score layout is shown with the final score.
        else {

                // If the ad is still loading, show is skipped; the score layout appears either
                // way.
                if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                }
        // Replaces the whole content view, so the question and option fields now point at views
        // that are off screen. txtScor is looked up in the new layout.
        setContentView(R.layout.score_layout);
        scorTxt = findViewById(R.id.txtScor);
        scorTxt.setText(score + "");
        }
    }
}
