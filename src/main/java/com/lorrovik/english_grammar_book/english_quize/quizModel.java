/*
 * Holds one quiz question and its four option texts as public fields, set one by one after the
 * no-arg constructor. The right option is identified by its text, not by a letter:
 * QuizActivityTest finds it by comparing each option label's text with ANS, so ANS has to match
 * one option string exactly.
 */
package com.lorrovik.english_grammar_book.english_quize;

/**
 * One question of a quiz level table. ANS holds the text of the right option.
 */
public class quizModel {
    public int id;
    public String question;
    public String optA;
    public String optB;
    public String optC;
    public String optD;
    public String ANS;

    /**
     * Every string starts null and id starts at 0 until set.
     */
    public quizModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptA() {
        return optA;
    }

    public void setOptA(String optA) {
        this.optA = optA;
    }

    public String getOptB() {
        return optB;
    }

    public void setOptB(String optB) {
        this.optB = optB;
    }

    public String getOptC() {
        return optC;
    }

    public void setOptC(String optC) {
        this.optC = optC;
    }

    public String getOptD() {
        return optD;
    }

    public void setOptD(String optD) {
        this.optD = optD;
    }

    public String getANS() {
        return ANS;
    }

    public void setANS(String ANS) {
        this.ANS = ANS;
    }
}
