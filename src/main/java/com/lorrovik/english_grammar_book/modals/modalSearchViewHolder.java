/*
 * Caches the views of one modal_row item by id. The ids are auxallary, meaning_aux,
 * modal_pres_futur and modal_past, and the field exep_futur_prest holds the modal_pres_futur view.
 * The adapter writes each modal's four strings into these views on bind.
 */
package com.lorrovik.english_grammar_book.modals;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class modalSearchViewHolder extends RecyclerView.ViewHolder {
    public TextView auxallary;
    public TextView meaning;

    public TextView id;
    public TextView exep_futur_prest;
    public TextView exep_past;


    LinearLayout linearLayout;
    ViewGroup viewGroup;


    public modalSearchViewHolder(@NonNull View itemView) {


        super(itemView);

        auxallary =  itemView.findViewById(R.id.auxallary);
        meaning = itemView.findViewById(R.id.meaning_aux);
        // Field and view id differ in wording here; the adapter fills this view from
        // getExep_pres_futur.
        exep_futur_prest=itemView.findViewById(R.id.modal_pres_futur);
        exep_past=itemView.findViewById(R.id.modal_past);

        linearLayout=itemView.findViewById(R.id.linear);



    }
}
