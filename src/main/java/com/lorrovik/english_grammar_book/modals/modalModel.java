/*
 * Holds one row of the modals table: its id, auxallary, meaning, exep_pres_futur and exep_past.
 * The no-argument constructor leaves id at 0 and the strings null until setters fill them, which
 * is how modalDatabase builds it. The five-argument constructor sets every field at once. The
 * fields are also public, so they can change without going through the setters.
 */
package com.lorrovik.english_grammar_book.modals;

public class modalModel {
    public  int id;
    public String auxallary;
    public String meaning;
    public String exep_pres_futur;
    public String exep_past;
    public modalModel()
    {

    }

    public modalModel(int id, String auxallary, String meaning, String exep_pres_futur, String exep_past) {
        this.id = id;
        this.auxallary = auxallary;
        this.meaning = meaning;
        this.exep_pres_futur = exep_pres_futur;
        this.exep_past = exep_past;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAuxallary() {
        return auxallary;
    }

    public void setAuxallary(String auxallary) {
        this.auxallary = auxallary;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getExep_pres_futur() {
        return exep_pres_futur;
    }

    public void setExep_pres_futur(String exep_pres_futur) {
        this.exep_pres_futur = exep_pres_futur;
    }

    public String getExep_past() {
        return exep_past;
    }

    public void setExep_past(String exep_past) {
        this.exep_past = exep_past;
    }
}
