/*
 * Holds one tense with six text fields, from its name to its examples and samples, as public
 * values that tenseDatabase sets after the no-arg constructor. Unlike the other row models shown,
 * it also has getId, so a caller can read back which row an instance came from.
 */
package com.lorrovik.english_grammar_book.tenses;

/**
 * One row of the tenses table, built with the no-arg constructor and filled by tenseDatabase.
 */
public class tenseModel {
    public int id;
    public String tense;
    public String definition;
    public String usage;
    public String formula;
    public String exemples;
    public String samples;

    /**
     * All six strings start null and id starts at 0. A getter called before its setter returns
     * null.
     */
    public tenseModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTense() {
        return tense;
    }

    public void setTense(String tense) {
        this.tense = tense;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getExemples() {
        return exemples;
    }

    public void setExemples(String exemples) {
        this.exemples = exemples;
    }

    public String getSamples() {
        return samples;
    }

    public void setSamples(String samples) {
        this.samples = samples;
    }
}
