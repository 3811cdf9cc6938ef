/*
 * Binds a list of irregular verb models to a RecyclerView, inflating one irregular_row per item
 * and reusing holders as rows scroll. The list reference from the constructor is used directly for
 * both the count and the binding. Each bind copies four strings of the model at that position into
 * the holder's views.
 */
package com.lorrovik.english_grammar_book.irregularverbs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

public class irregularSearcheAdapter extends RecyclerView.Adapter<irregularSearchViewHolder> {
    private Context context;
    private List<irregularModel>  definitions;

    public irregularSearcheAdapter(Context context, List<irregularModel> myDataset) {
        this.context = context;
        this.definitions = myDataset;
    }

    @NonNull
    @Override
    public irregularSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot false leaves attachment to the
        // RecyclerView.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.irregular_row,parent,false);

        return new irregularSearchViewHolder(view);

    }



    @Override
    public void onBindViewHolder(@NonNull final irregularSearchViewHolder holder, final int position) {

        holder.present.setText(definitions.get(position).getPresent());
        holder.past.setText(definitions.get(position).getPast());
        holder.past_participle.setText(definitions.get(position).getPast_participle());
        // The translation column's value, read through getFrench, goes into the french view.
        holder.french.setText(definitions.get(position).getFrench());

    }


    @Override
    public int getItemCount() {
        // The row count is read from the kept list each time it is asked for, so it reflects that
        // list's current size.
        return definitions.size();
    }
}
