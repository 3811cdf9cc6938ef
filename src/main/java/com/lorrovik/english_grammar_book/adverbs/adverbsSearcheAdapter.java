/*
 * Shows a list of adverbsModel entries in a RecyclerView, one adverbs_row per entry with the
 * adverb, its meaning, an example and its type. The adapter reads the list it was given on every
 * bind and count, so changes to that list show only after the adapter is notified.
 */
package com.lorrovik.english_grammar_book.adverbs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

// This is my adverb Adapter
public class adverbsSearcheAdapter extends RecyclerView.Adapter<adverbsSearchViewHolder> {

    private Context context;
    private List<adverbsModel> definitions;

    public adverbsSearcheAdapter(Context context, List<adverbsModel> definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    @NonNull
    @Override
    public adverbsSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adverbs_row,parent,false);
        return new adverbsSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final adverbsSearchViewHolder holder, final int position) {

        // Rows have no click handling; binding a recycled holder simply overwrites its four texts
        // with those of the entry at this position.
        holder.adverb.setText(definitions.get(position).getAdverb());
        holder.meaning.setText(definitions.get(position).getMeaning());
        holder.exemple.setText(definitions.get(position).getExemple());
        holder.type.setText(definitions.get(position).getType());

    }

    @Override
    public int getItemCount() {
        return definitions.size();
    }
}
