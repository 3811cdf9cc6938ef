/*
 * Shows a fixed article on why to learn English. onCreate inflates activity_why_learn_en, finds
 * the whyLearnTxt view and fills it with styled text parsed from an HTML string held in the code.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * Extends the platform Activity, unlike the other screens here, which extend AppCompatActivity.
 * Support-library calls such as setSupportActionBar are not available in it.
 */
public class WhyLearnEnActivity extends Activity{

        /**
         * The one text view that receives the parsed article.
         */
        TextView whyLearningEn;
        /**
         * The HTML is parsed again on every creation, including each time the system recreates the
         * activity after a configuration change.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_why_learn_en);
                // Must come after setContentView. Before it, the lookup finds no view and the
                // setText below would throw.
                whyLearningEn =findViewById(R.id.whyLearnTxt);
               // Html.fromHtml turns the p tags into paragraphs and the strong tags into bold
               // spans. The "\n" between paragraphs is whitespace that the HTML parsing collapses,
               // so paragraph spacing comes only from the p tags. &ndash; is decoded to a dash.
               // Any edit to this text must keep HTML escaping: a literal ampersand needs an
               // entity, and a raw less-than sign would start a tag.
               whyLearningEn.setText(Html.fromHtml("<p>Learning English is important and people all over the world decide to study it as a second language. Many countries include English as a second language in their school syllabus and children start learning English at a young age.</p>\n" +
                "<p>However, <strong>do you know why</strong> learning English is so important? Here are ten good reasons to take an English language course.</p>\n" +
                "<p><strong>English</strong> is the most commonly spoken language in the world. One out of five people can speak or at least understand English!</p>\n" +
                "<p><strong>English</strong> is the language of science, of aviation, computers, diplomacy, and tourism. Knowing English increases your chances of getting a good job in a multinational company within your home country or of finding work abroad.</p>\n" +
                "<p><strong>English</strong> is the official language of 53 countries. That is a lot of people to meet and speak to.</p>\n" +
                "<p><strong>English</strong> is spoken as a first language by around 400 million people around the world.</p>\n" +
                "<p><strong>English</strong> is the language of the media industry. If you speak English, you won't need to rely on translations and subtitles anymore to enjoy your favourite books, songs, films and TV shows.</p>\n" +
                "<p><strong>English</strong> is also the language of the Internet. Many websites are written in English &ndash; you will be able to understand them and to take part in forums and discussions.</p>\n" +
                "<p><strong>English</strong> is based on a simple alphabet and it is fairly quick and easy to learn compared to other languages.</p>\n" +
                "<p><strong>English</strong> is not only useful &ndash; it gives you a lot of satisfaction. Making progress feels great. You will enjoy learning English, if you remember that every hour you spend gets you closer to perfection.</p>\n" +
                "<p><strong>Since English is spoken in so many different countries</strong> there are thousands of schools around the world that offer programmes in English. If you speak English, there're lots of opportunities for you to find an appropriate school and course to suit your academic needs.</p>\n" +
                "<p><strong>Because it's fun!</strong> By learning English, you will also learn about other cultures. Few experiences will make you grow as a person more than learning the values, habits and way of life in a culture that is different from yours.</p>"));

        }
}
