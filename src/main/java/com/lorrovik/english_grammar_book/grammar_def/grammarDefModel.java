/*
 * A plain holder for one definition row, with entry and meaning stored exactly as given. Neither
 * value is validated or converted.
 */
package com.lorrovik.english_grammar_book.grammar_def;

/**
 * One row of the definitions table, built with the no-arg constructor and filled by grammarDefDb.
 */
public class grammarDefModel {
    public int id;
    public String entry;
    public String meaning;

    /**
     * Leaves entry and meaning null and id at 0 until the setters run.
     */
    public grammarDefModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
