/*
 * Caches the two text views of one row, so that binding a recycled row fills them directly instead
 * of searching the row's views again.
 */
package com.lorrovik.english_grammar_book.wordAlike;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

/**
 * Holds the word and definition views of one words_alike_row, found once when the row is created.
 */
class wordAlikeSearchViewHolder extends RecyclerView.ViewHolder {
    public TextView word, definition;

    public wordAlikeSearchViewHolder(@NonNull View view) {
        super(view);
        word = view.findViewById(R.id.word);
        definition = view.findViewById(R.id.definition);
    }
}
