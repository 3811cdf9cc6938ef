/*
 * Keeps references to the three text views of one preposition row, found once when the holder is
 * built, so each later bind only sets text.
 */
package com.lorrovik.english_grammar_book.preposition;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class prepositionSearchViewHolder extends RecyclerView.ViewHolder {
    ViewGroup viewGroup;
    public TextView preposition;
    public TextView meaning;
    public TextView exemple;
    LinearLayout linearLayout;

    public prepositionSearchViewHolder(@NonNull View itemView) {
        super(itemView);
        // These ids must exist in preposition_row, the layout the adapter inflates, or the bind
        // step has no view to write into.
        this.preposition = itemView.findViewById(R.id.preposition);
        this.meaning = itemView.findViewById(R.id.meaning_prep);
        this.exemple = itemView.findViewById(R.id.exemple_prep);

        linearLayout=itemView.findViewById(R.id.linear_prep);


    }


}
