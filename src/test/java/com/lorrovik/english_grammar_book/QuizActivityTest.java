/*
 * Plays level_2 of the quiz through QuizActivity's own views. setUp starts the activity with the
 * level1 extra and separately loads the same level from quizDatabase. A test can then find the
 * shown question by its text, whatever order the screen uses. answer ticks a right or wrong option
 * by comparing the option labels with ANS, then presses the button.
 */
package com.lorrovik.english_grammar_book;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.english_quize.quizDatabase;
import com.lorrovik.english_grammar_book.english_quize.quizModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    private static final int[] OPTIONS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};
    private ActivityController<QuizActivity> controller;
    private QuizActivity quiz;
    private List<quizModel> questions;

    @Before
    public void setUp() {
        Intent intent = new Intent().putExtra("level1", "level_2");
        controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        quiz = controller.get();
        // Assumes the screen and the database hold identical question strings for this level.
        questions = new quizDatabase(quiz).getAllQuestions("level_2");
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private quizModel shownQuestion() {
        for (quizModel question : questions) {
            if (question.getQuestion().equals(text(R.id.question))) {
                return question;
            }
        }
        // Fails when the screen shows a question from another level, or none.
        throw new AssertionError("not a level_2 question: " + text(R.id.question));
    }

    /** Checks the option that is (or is not) the right answer, then presses the button. */
    private void answer(boolean right) {
        String ans = shownQuestion().getANS();
        for (int id : OPTIONS) {
            // With right set to true, the option whose label equals ANS is ticked; with false, the
            // first label that differs. The loop stops at the first match.
            if (text(id).equals(ans) == right) {
                ((RadioButton) quiz.findViewById(id)).setChecked(true);
                break;
            }
        }
        quiz.findViewById(R.id.button1).performClick();
    }

    @Test
    public void showsAQuestionWithItsOptionsAndIgnoresThePressWithNoChoice() {
        quizModel question = shownQuestion();
        assertEquals(question.getOptA(), text(R.id.radio0));
        assertEquals(question.getOptB(), text(R.id.radio1));
        assertEquals(question.getOptC(), text(R.id.radio2));
        assertEquals(question.getOptD(), text(R.id.radio3));
        // Pressing the button with no option checked must leave the same question up and the
        // answer status hidden.
        quiz.findViewById(R.id.button1).performClick();
        assertEquals(question.getQuestion(), text(R.id.question));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.ans_stat).getVisibility());
    }

    @Test
    public void aRightAnswerRaisesTheScoreAndAWrongOneShowsTheRightAnswer() {
        answer(true);
        assertEquals("Good Job ^_^", text(R.id.ans_stat));
        assertEquals("Your current Score is: 1", text(R.id.score));
        // ANS is read before the wrong answer is given, because pressing the button moves to the
        // next question, and shownQuestion would then return that one.
        String ans = shownQuestion().getANS();
        answer(false);
        assertTrue(text(R.id.ans_stat), text(R.id.ans_stat).endsWith("the right answer is: \n " + ans));
        assertEquals("Your current Score is: 1", text(R.id.score));
    }

    @Test
    public void afterTheLastQuestionTheScoreScreenShowsTheFinalScore() {
        answer(true);
        answer(false);
        // Five answers, three of them right, end the level, and the score screen must then show 3.
        answer(true);
        answer(true);
        answer(false);
        assertNotNull(quiz.findViewById(R.id.txtScor));
        assertEquals("3", text(R.id.txtScor));
    }

    @Test
    public void aRecreatedQuizKeepsItsLevel() {
        // recreate() rebuilds the activity from the same intent. shownQuestion fails unless the
        // new instance still shows a level_2 question.
        controller.recreate();
        quiz = controller.get();
        shownQuestion();
    }
}
