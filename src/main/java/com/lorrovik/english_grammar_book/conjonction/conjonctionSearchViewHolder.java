/*
 * Looks up the purpose, conjonction and example text views of one inflated conjonction_row once,
 * so conjonctionSearcheAdapter can set their text on each bind without searching the layout again.
 */
package com.lorrovik.english_grammar_book.conjonction;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class conjonctionSearchViewHolder extends RecyclerView.ViewHolder {
    LinearLayout linearLayout;
    TextView purpose;
    TextView conjonction;
    TextView exemple;
    ViewGroup viewGroup;
    public conjonctionSearchViewHolder(@NonNull View itemView) {

        super(itemView);
        // Each ID must exist in the inflated layout, or the field is left null and setText in the
        // adapter throws.
        purpose=itemView.findViewById(R.id.purpose);
        conjonction=itemView.findViewById(R.id.conjonction);
        exemple=itemView.findViewById(R.id.exemple);
        linearLayout=itemView.findViewById(R.id.linear_conj);
    }
}
