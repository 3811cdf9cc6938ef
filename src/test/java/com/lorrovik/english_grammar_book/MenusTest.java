/*
 * Checks that each menu card starts the screen it should, and that the started screen then opens
 * without failing. Each test builds one menu activity and taps its cards in turn through opens.
 * opens reads the intent that menu queued, compares the target class, then builds the target with
 * that same intent so any extras reach it. Picasso is installed before every test so that screens
 * asking it for images can open.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    @Before
    public void setUp() {
        // Runs before any activity is built. installPicasso tolerates being called again once its
        // singleton exists.
        Screens.installPicasso();
    }

    /** Taps the card and checks that it starts that screen, which then opens. */
    private static Intent opens(Activity menu, int cardId, Class<? extends Activity> screen) {
        // tap returns null if the card started nothing, and getComponent() would then end the test
        // with an exception rather than an assertion failure.
        Intent intent = Screens.tap(menu, cardId);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the target with the same intent lets it read extras such as table_name or
        // level1. Any crash during its setup fails the test.
        Robolectric.buildActivity(screen, intent).setup();
        return intent;
    }

    @Test
    public void mainMenuCardsStartTheirScreens() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        opens(menu, R.id.crdGramCours, GramCoursActivity.class);
        opens(menu, R.id.crdVocab, VocabAllActivity.class);
        opens(menu, R.id.crdQuiz, QuizAllActivity.class);
        opens(menu, R.id.crdFav, FavAstuceActivity.class);
        opens(menu, R.id.crdQuotes, QuotesActivity.class);
        opens(menu, R.id.crdExpressions, expressionActivity.class);
        opens(menu, R.id.crdAbout, AbtUsActivity.class);
        opens(menu, R.id.crdWhyLearn, WhyLearnEnActivity.class);
    }

    @Test
    public void grammarCourseCardsStartTheirTopics() {
        Activity menu = Robolectric.buildActivity(GramCoursActivity.class).setup().get();
        opens(menu, R.id.crdTense, Tense_Activity.class);
        opens(menu, R.id.crdIrregular, IrregularVerbsActivity.class);
        opens(menu, R.id.crdGramDef, GrammarDefActivity.class);
        opens(menu, R.id.crdAdverbs, AdverbActivity.class);
        opens(menu, R.id.crdConjonctions, ConjonctionActivity.class);
        opens(menu, R.id.crdprep, prepositionActivity.class);
        opens(menu, R.id.crdmodals, modalActivity.class);
    }

    @Test
    public void vocabularyCardsStartWordsAlikeAndTheArticleLists() {
        Activity menu = Robolectric.buildActivity(VocabAllActivity.class).setup().get();
        opens(menu, R.id.crdAlike, wordsAlikeActivity.class);
        // The three arrays run in parallel: card i must send table i and title i. For example, the
        // second card must send stories with the title LEARN VOCABULARY FROM STORIES.
        int[] cards = {R.id.crdAgreculture, R.id.crdStories, R.id.crdDivRep, R.id.crdEcoRep, R.id.crdEduc,
                R.id.crdhealth, R.id.crdWordStories, R.id.crdReading, R.id.cadScience};
        String[] tables = {"agreculture", "stories", "development", "economics", "education", "health",
                "word_and_stories", "free_reading", "science"};
        String[] titles = {"AGRICULTURE REALM VOCABULARY", "LEARN VOCABULARY FROM STORIES",
                "DEVELOPMENT VOCABULARY", "ECONOMICS VOCABULARY", "EDUCATION VOCABULARY", "HEALTH VOCABULARY",
                "WORDS AND THEIR STORIES", "FREE READING TIME!!", "SCIENCE IN THE NEWS"};
        for (int i = 0; i < cards.length; i++) {
            // All nine article cards start the same AstuceActivity, and only the two extras tell
            // them apart.
            Intent intent = opens(menu, cards[i], AstuceActivity.class);
            assertEquals(tables[i], intent.getStringExtra("table_name"));
            assertEquals(titles[i], intent.getStringExtra("main_title"));
        }
    }

    @Test
    public void quizLevelCardsStartTheQuizWithTheirLevel() {
        Activity menu = Robolectric.buildActivity(QuizAllActivity.class).setup().get();
        int[] cards = {R.id.crdlevel1, R.id.crdlevel2, R.id.crdlevel3, R.id.crdlevel4, R.id.crdlevel5};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = opens(menu, cards[i], QuizActivity.class);
            // Levels count from 1, so the card at index 0 must send level_1 under the extra key
            // level1.
            assertEquals("level_" + (i + 1), intent.getStringExtra("level1"));
        }
    }

    @Test
    public void aboutAndWhyLearnPagesShowTheirText() {
        Activity about = Robolectric.buildActivity(AbtUsActivity.class).setup().get();
        String aboutText = ((TextView) about.findViewById(R.id.abt_us_txtV)).getText().toString();
        // The whole page text is passed as the assertion message, so a failure shows what the page
        // did contain.
        assertTrue(aboutText, aboutText.contains("Welcome to LEARN ENGLISH MOBILE APP"));
        Activity why = Robolectric.buildActivity(WhyLearnEnActivity.class).setup().get();
        String whyText = ((TextView) why.findViewById(R.id.whyLearnTxt)).getText().toString();
        assertTrue(whyText, whyText.contains("English is the most commonly spoken language in the world."));
    }
}
