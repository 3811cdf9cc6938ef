package com.lorrovik.english_grammar_book.conjonction;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

/**
 * Shows each conjonctionModel in the given list as one conjonction_row, writing its purpose,
 * conjonction and example into the holder's text views. The list reference is stored, not copied.
 * A caller that changes it must notify the adapter before the RecyclerView reads the new size or
 * positions.
 */
public class conjonctionSearcheAdapter extends RecyclerView.Adapter<conjonctionSearchViewHolder> {
    private Context context;
    private List<conjonctionModel> definitions;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;

    public conjonctionSearcheAdapter(Context ctx, List<conjonctionModel> definitions) {
        context = ctx;
        this.definitions = definitions;
    }

    @NonNull
    @Override
    public conjonctionSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conjonction_row, parent, false);
        return new conjonctionSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull conjonctionSearchViewHolder holder, int position) {

        // position indexes straight into the stored list, so it must stay below
        // definitions.size().
        holder.purpose.setText(definitions.get(position).getPurpose());
        holder.conjonction.setText(definitions.get(position).getConjonction());
        holder.exemple.setText(definitions.get(position).getExemple());


    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor must get a list, even an empty one.
        return definitions.size();
    }


}
