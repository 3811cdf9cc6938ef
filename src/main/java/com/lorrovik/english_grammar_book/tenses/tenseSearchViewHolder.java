/*
 * Holds the id and title views of one tense row, plus the row container that the adapter uses as
 * the click target.
 */
package com.lorrovik.english_grammar_book.tenses;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class tenseSearchViewHolder extends RecyclerView.ViewHolder {
    ViewGroup viewGroup;
    public TextView id;
    public TextView title;

    public TextView definition;

    LinearLayout linearLayout;

    public tenseSearchViewHolder(@NonNull View itemView) {
        super(itemView);
        // The adapter writes the record's ID here, not its position in the list.
        this.id = itemView.findViewById(R.id.rowPosition);
        this.title = itemView.findViewById(R.id.title);

        // The adapter attaches its click listener to this container, so the view must exist in
        // tense_row.
        linearLayout = itemView.findViewById(R.id.linear);
    }
}
