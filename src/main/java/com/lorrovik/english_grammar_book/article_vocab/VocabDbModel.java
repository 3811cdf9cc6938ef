/*
 * Holds the four fields of one vocabulary article as plain public values. Callers fill it through
 * the setters after the no-arg constructor, and nothing here checks or converts what they set.
 */
package com.lorrovik.english_grammar_book.article_vocab;

/**
 * One vocabulary article: read from the favourites database by DbHelper, or built from a database
 * entry by the list adapter through the no-arg constructor and the setters.
 */
public class VocabDbModel {
    public int id;
    public String title;
    public String description;
    public String image;

    /**
     * Leaves id at 0 and the three strings null until the setters run.
     */
    public VocabDbModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
