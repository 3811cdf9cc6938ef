/*
 * Holds one preposition, its meaning and an example as public fields that prepositionDatabase sets
 * one by one after the no-arg constructor. Values are kept exactly as given, null included.
 */
package com.lorrovik.english_grammar_book.preposition;

/**
 * One row of the prepositions table, built with the no-arg constructor and filled by
 * prepositionDatabase.
 */
public class prepositionModel {
    public int id;
    public String preposition;
    public String meaning;
    public String exemple;

    /**
     * Every string starts null and id at 0 until the setters run.
     */
    public prepositionModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPreposition() {
        return preposition;
    }

    public void setPreposition(String preposition) {
        this.preposition = preposition;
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
}
