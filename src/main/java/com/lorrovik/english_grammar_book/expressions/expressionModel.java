package com.lorrovik.english_grammar_book.expressions;

/**
 * Holds one row of the expressions table, with the image kept as raw bytes. expressionDatabase
 * fills it through setters, and expressionSearcheAdapter decodes the bytes and sends them to the
 * detail screen.
 */
public class expressionModel {
    public int id;
    public String expresNature;
    public String exemples;
    public byte[] image;

    public expressionModel(byte[] image) {
        this.image = image;
    }

    /**
     * Leaves image null. The adapter wraps the image in a ByteArrayInputStream, which throws on
     * null, so image must be set before the row is bound.
     */
    public expressionModel(int id, String expresNature, String exemples) {
        this.id = id;
        this.expresNature = expresNature;
        this.exemples = exemples;

    }



    public expressionModel() {
    }


    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpresNature() {
        return expresNature;
    }

    public void setExpresNature(String expresNature) {
        this.expresNature = expresNature;
    }

    public String getExemples() {
        return exemples;
    }

    public void setExemples(String exemples) {
        this.exemples = exemples;
    }

}
