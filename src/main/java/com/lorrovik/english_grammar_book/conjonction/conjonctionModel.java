package com.lorrovik.english_grammar_book.conjonction;

/**
 * Holds one row of the conjonctions table in public fields that are also reached through getters
 * and setters. conjonctionDatabase builds each one with the no-argument constructor and setters,
 * and conjonctionSearcheAdapter reads the getters.
 */
public class conjonctionModel {
    public int id;
    public String purpose;
    public String conjonction;
    public String exemple;


    public conjonctionModel(int id, String purpose, String conjonction, String exemple) {
        this.id = id;
        this.purpose = purpose;
        this.conjonction = conjonction;
        this.exemple = exemple;
    }

    /**
     * Used by conjonctionDatabase, which fills the fields one by one from the cursor.
     */
    public conjonctionModel() {
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getPurpose() {
        return purpose;
    }
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
    public String getConjonction() {
        return conjonction;
    }
    public void setConjonction(String conjonction) {
        this.conjonction = conjonction;
    }
    public String getExemple() {
        return exemple;
    }

    public void setExemple(String exemple) {
        this.exemple = exemple;
    }
}
