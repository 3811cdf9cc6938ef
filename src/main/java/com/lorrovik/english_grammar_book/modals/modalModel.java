package com.lorrovik.english_grammar_book.modals;

/**
 * Holds one row of the modals table. The fields are public and also have getters and setters, so
 * both routes read and write the same value.
 */
public class modalModel {
    public  int id;
    public String auxallary;
    public String meanig;
    /**
     * Holds the exep_pres_futur column as filled by modalDatabase, despite the field's name.
     */
    public String exep_pres_perfet;
    public String exep_past;
    /**
     * Needed by modalDatabase, which builds an empty model and fills it with setters.
     */
    public modalModel()
    {

    }

    public modalModel(int id, String auxallary, String meanig, String exep_pres_perfet, String exep_past) {
        this.id = id;
        this.auxallary = auxallary;
        this.meanig = meanig;
        this.exep_pres_perfet = exep_pres_perfet;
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

    public String getMeanig() {
        return meanig;
    }

    public void setMeanig(String meanig) {
        this.meanig = meanig;
    }

    public String getExep_pres_perfet() {
        return exep_pres_perfet;
    }

    public void setExep_pres_perfet(String exep_pres_perfet) {
        this.exep_pres_perfet = exep_pres_perfet;
    }

    public String getExep_past() {
        return exep_past;
    }

    public void setExep_past(String exep_past) {
        this.exep_past = exep_past;
    }
}
