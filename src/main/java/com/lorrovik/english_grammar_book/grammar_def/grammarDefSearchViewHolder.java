/*
 * Holds the views of one inflated definition row, so the adapter can set text on each bind without
 * looking views up again. The constructor resolves entry, meaning and linear by id, so those ids
 * must exist in the row layout the adapter inflates.
 */
package com.lorrovik.english_grammar_book.grammar_def;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class grammarDefSearchViewHolder extends RecyclerView.ViewHolder {
    public TextView entry;
    public TextView meaning;

    public TextView id;

    LinearLayout linearLayout;
    ViewGroup viewGroup;


    public grammarDefSearchViewHolder(@NonNull View itemView) {


        super(itemView);

        entry =  itemView.findViewById(R.id.entry);
        meaning = itemView.findViewById(R.id.meaning);

        linearLayout=itemView.findViewById(R.id.linear);



    }
}
