/*
 * Holds one row of the adverbs table: its ID plus the adverb, meaning, example and type strings.
 * adverbsDatabase fills it through the no-argument constructor and the setters. The fields are
 * also public, so callers can read them without the getters.
 */
package com.lorrovik.english_grammar_book.adverbs;

public class adverbsModel {
    public int id;
    public String adverb;
    public String meaning;
    public String exemple;
    public String type;

    public adverbsModel(int id, String adverb, String meaning, String exemple, String type) {
        this.id = id;
        this.adverb = adverb;
        this.meaning = meaning;
        this.exemple = exemple;
        this.type = type;
    }

    public adverbsModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdverb() {
        return adverb;
    }

    public void setAdverb(String adverb) {
        this.adverb = adverb;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getExemple() {
        return exemple;
    }

    public void setExemple(String exemple) {
        this.exemple = exemple;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
