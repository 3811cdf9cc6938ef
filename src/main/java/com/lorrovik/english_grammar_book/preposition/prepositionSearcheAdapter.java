/*
 * Shows preposition records in a RecyclerView. Each holder inflates one preposition_row layout,
 * and binding fills its three text views from the model at that position. The list is held by
 * reference, so later changes to it appear only after the caller notifies the adapter.
 */
package com.lorrovik.english_grammar_book.preposition;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

public class prepositionSearcheAdapter extends RecyclerView.Adapter<prepositionSearchViewHolder> {

    private List<prepositionModel> definitions;
    private Context context;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;


    public prepositionSearcheAdapter(Context context, List<prepositionModel> definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    @NonNull
    @Override
    public prepositionSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing the parent without attaching lets the row's layout parameters apply while the
        // RecyclerView adds the view itself.
        View v = layoutInflater.inflate(R.layout.preposition_row, parent, false);
        return new prepositionSearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull prepositionSearchViewHolder holder, int p) {
        holder.preposition.setText(definitions.get(p).getPreposition());
        holder.meaning.setText(definitions.get(p).getMeaning());
        holder.exemple.setText(definitions.get(p).getExemple());

    }


    @Override
    public int getItemCount() {
        return definitions.size();
    }
}
