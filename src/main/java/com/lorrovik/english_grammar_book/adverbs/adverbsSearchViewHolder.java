/*
 * Keeps references to the text views of one adverbs_row layout, so adverbsSearcheAdapter can set
 * the adverb, meaning, example and type without searching the view tree on each bind.
 */
package com.lorrovik.english_grammar_book.adverbs;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;

class adverbsSearchViewHolder extends RecyclerView.ViewHolder{
    public TextView adverb,meaning,exemple,type;
    LinearLayout linearLayout;



    /**
     * Each id must exist in the inflated layout; otherwise findViewById returns null and the
     * adapter's setText calls would throw.
     */
    public adverbsSearchViewHolder(@NonNull View view) {
        super(view);

        adverb = view.findViewById(R.id.adverb);
        meaning = view.findViewById(R.id.advMeaning);
        exemple = view.findViewById(R.id.exemples);
        type = view.findViewById(R.id.type);
        linearLayout = view.findViewById(R.id.linear_adv);
    }

}
