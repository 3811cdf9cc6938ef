/*
 * Holds one irregular verb as its three forms plus a translation string, all public fields filled
 * through setters after the no-arg constructor. Nothing here checks that the forms belong
 * together.
 */
package com.lorrovik.english_grammar_book.irregularverbs;

/**
 * One row of the irregular_verbs table. The translation column is held as french.
 */
public class irregularModel {
    public int id;
    public String present;
    public String past;
    public String past_participle;
    public String french;

    /**
     * Every string stays null until it is set.
     */
    public irregularModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getPast() {
        return past;
    }

    public void setPast(String past) {
        this.past = past;
    }

    public String getPast_participle() {
        return past_participle;
    }

    public void setPast_participle(String past_participle) {
        this.past_participle = past_participle;
    }

    public String getFrench() {
        return french;
    }

    public void setFrench(String french) {
        this.french = french;
    }
}
