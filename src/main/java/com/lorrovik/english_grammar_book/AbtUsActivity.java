/*
 * Shows a static about screen by rendering a fixed HTML string into the single TextView of
 * activity_abt_us when the activity is created.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class AbtUsActivity extends Activity {
    /**
     * Looked up in onCreate and used only there; it is null until setContentView has inflated the
     * layout.
     */
    TextView txtVAbtUs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abt_us);
        // findViewById must follow setContentView, or the lookup finds no view and the setText
        // call below fails.
        txtVAbtUs=findViewById(R.id.abt_us_txtV);
        // Html.fromHtml turns the markup into styled text spans, so strong becomes bold and em
        // becomes italic. Paragraph tags become line breaks in the TextView. Changing the text
        // means editing this string, because it is not read from a string resource.
        txtVAbtUs.setText(Html.fromHtml(
                "<div class=\"oSioSc\">\n" +
                        "<div id=\"tw-target\">\n" +
                        "<div id=\"kAz1tf\" class=\"g9WsWb\">\n" +
                        "<div id=\"tw-target-text-container\" class=\"tw-ta-container tw-nfl\">\n" +
                        "<p id=\"tw-target-text\" class=\"tw-data-text tw-ta tw-text-small\" dir=\"ltr\" style=\"text-align: left;\" data-placeholder=\"Traduction\"><span lang=\"en\" tabindex=\"0\">Welcome to <strong>LEARN ENGLISH MOBILE APP</strong>, your number one for learning English rules and vocabulary. </span></p>\n" +
                        "<p class=\"tw-data-text tw-ta tw-text-small\" dir=\"ltr\" style=\"text-align: left;\" data-placeholder=\"Traduction\"><span lang=\"en\" tabindex=\"0\">We are committed to providing you with the best vocabulary and techniques to learn English easily, focusing on all that is interesting to know as a student or fan of the most widely spoken language in the world. </span></p>\n" +
                        "<p class=\"tw-data-text tw-ta tw-text-small\" dir=\"ltr\" style=\"text-align: left;\" data-placeholder=\"Traduction\"><span lang=\"en\" tabindex=\"0\">We hope you enjoy our products as much as we will be happy to offer them. </span></p>\n" +
                        "<p class=\"tw-data-text tw-ta tw-text-small\" dir=\"ltr\" style=\"text-align: left;\" data-placeholder=\"Traduction\"><span lang=\"en\" tabindex=\"0\">If you have any questions or comments, do not hesitate to contact us. </span></p>\n" +
                        "<p class=\"tw-data-text tw-ta tw-text-small\" dir=\"ltr\" style=\"text-align: left;\" data-placeholder=\"Traduction\"><span lang=\"en\" tabindex=\"0\">Regards, </span></p>\n" +
                        "<p class=\"tw-data-text tw-ta tw-text-small\" dir=\"ltr\" style=\"text-align: center;\" data-placeholder=\"Traduction\"><em><span lang=\"en\" tabindex=\"0\">Example Studio</span></em></p>\n" +
                        "</div>\n" +
                        "</div>\n" +
                        "</div>\n" +
                        "</div>"

        ));
    }
}
