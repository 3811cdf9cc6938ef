/*
 * Shows a list of definition models in a RecyclerView, one grammar_def_row per item. The
 * constructor keeps the list reference it is given, so the item count and the row contents follow
 * whatever that list holds. Each bind copies the entry and meaning of the model at that position
 * into a recycled holder.
 */
package com.lorrovik.english_grammar_book.grammar_def;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

public class grammarDefSearcheAdapter extends RecyclerView.Adapter<grammarDefSearchViewHolder> {
    private Context context;
    private List<grammarDefModel>  definitions;

    public grammarDefSearcheAdapter(Context context, List<grammarDefModel> myDataset) {
        this.context = context;
        this.definitions = myDataset;
    }

    @NonNull
    @Override
    public grammarDefSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to the RecyclerView to attach the row.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grammar_def_row,parent,false);

        return new grammarDefSearchViewHolder(view);

    }



    @Override
    public void onBindViewHolder(@NonNull final grammarDefSearchViewHolder holder, final int position) {

        // The position comes from the RecyclerView and stays within getItemCount, which is the
        // size of the same list.
        holder.entry.setText(definitions.get(position).getEntry());
        holder.meaning.setText(definitions.get(position).getMeaning());
    }


    @Override
    public int getItemCount() {
        return definitions.size();
    }

}
