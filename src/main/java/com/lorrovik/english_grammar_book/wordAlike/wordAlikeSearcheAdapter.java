/*
 * Shows a list of word/definition pairs in a RecyclerView: each row is inflated from the
 * words_alike_row layout and filled from the list entry at that position.
 */
package com.lorrovik.english_grammar_book.wordAlike;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

public class wordAlikeSearcheAdapter extends RecyclerView.Adapter<wordAlikeSearchViewHolder> {
    private Context context;
    /**
     * Kept by reference, so later changes to this list only reach the screen after the adapter is
     * notified.
     */
    private List<wordAlikeModel> definitions;

    public wordAlikeSearcheAdapter(Context context, List<wordAlikeModel> definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    @NonNull
    @Override
    public wordAlikeSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, but not attached,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.words_alike_row, parent, false);
        return new wordAlikeSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull wordAlikeSearchViewHolder holder, int position) {
        // Position indexes the list directly, which stays valid only while getItemCount reports
        // this same list's size.
        holder.word.setText(definitions.get(position).getWord());
        holder.definition.setText(definitions.get(position).getDefinition());
    }

    @Override
    public int getItemCount() {
        return definitions.size();
    }
}
