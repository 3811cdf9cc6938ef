/*
 * Holds one word and its definition as public fields that wordalikeDb fills through the setters
 * after the no-arg constructor. Values are stored unchecked.
 */
package com.lorrovik.english_grammar_book.wordAlike;

/**
 * One row of the words_alike table, built with the no-arg constructor and filled by wordalikeDb.
 */
public class wordAlikeModel {
    public int id;
    public String word;
    public String definition;

    /**
     * word and definition stay null until they are set.
     */
    public wordAlikeModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
