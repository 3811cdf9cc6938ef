/*
 * Caches the four text views of one irregular_row item, resolved once by id from the inflated
 * view. The adapter then writes present, past, past participle and translation into them on every
 * bind.
 */
package com.lorrovik.english_grammar_book.irregularverbs;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class irregularSearchViewHolder extends RecyclerView.ViewHolder {
    public TextView present;
    public TextView past;

    public TextView past_participle;
    public TextView french;



    LinearLayout linearLayout;
    ViewGroup viewGroup;


    public irregularSearchViewHolder(@NonNull View itemView) {


        super(itemView);

        present =  itemView.findViewById(R.id.present);
        past =itemView.findViewById(R.id.past);
        past_participle = itemView.findViewById(R.id.past_participle);
        // The french view is the one the adapter fills with the translation value.
        french=itemView.findViewById(R.id.french);

        linearLayout=itemView.findViewById(R.id.linear);



    }
}
