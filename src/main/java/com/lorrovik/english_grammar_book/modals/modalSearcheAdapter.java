package com.lorrovik.english_grammar_book.modals;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;

import java.util.List;

/**
 * Binds a list of modalModel rows to a RecyclerView, inflating modal_row for each holder. The list
 * reference from the constructor drives both the count and the binding, so it must hold data
 * before the view asks for items. Each bind copies auxallary, meaning and the two example strings
 * of the model at that position into the holder.
 */
public class modalSearcheAdapter extends RecyclerView.Adapter<modalSearchViewHolder> {
    private Context context;
    private List<modalModel>  definitions;

    public modalSearcheAdapter(Context context, List<modalModel> myDataset) {
        this.context = context;
        this.definitions = myDataset;
    }

    @NonNull
    @Override
    public modalSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Using the parent only for layout params, with attachToRoot false, leaves it to the
        // RecyclerView to add the row.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.modal_row,parent,false);

        return new modalSearchViewHolder(view);

    }



    @Override
    public void onBindViewHolder(@NonNull final modalSearchViewHolder holder, final int position) {
        holder.auxallary.setText(definitions.get(position).getAuxallary());
        holder.meaning.setText(definitions.get(position).getMeaning());
        // The present/future example text goes into the exep_futur_prest view, which is the view
        // with id modal_pres_futur.
        holder.exep_futur_prest.setText(definitions.get(position).getExep_pres_futur());
        holder.exep_past.setText(definitions.get(position).getExep_past());

    }


    @Override
    public int getItemCount() {
        // The item count comes from the kept list's size on each call.
        return definitions.size();
    }
}
