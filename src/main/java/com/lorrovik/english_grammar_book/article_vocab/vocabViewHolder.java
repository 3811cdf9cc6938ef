/*
 * Binds one vocabulary list row: the constructor keeps the row view and its root layout, and
 * setDetails later fills that row's title text and loads its image through Picasso.
 */
package com.lorrovik.english_grammar_book.article_vocab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.lorrovik.english_grammar_book.R;

public class vocabViewHolder extends RecyclerView.ViewHolder {
    View mView;
    public LinearLayout linearLayout;
    public vocabViewHolder(View itemView) {
        super(itemView);
        this.mView=itemView;
        linearLayout=itemView.findViewById(R.id.list_root);

    }


    /**
     * Finds the title and image views again on each call, because only the row view is kept.
     * Picasso loads the image string as a path or URL and fills the image view once loading
     * finishes, not during this call.
     */
    public void setDetails(Context ctx, String title, String description, String image){
        TextView astuce_title=mView.findViewById(R.id.astuce_title);
        ImageView astuce_image=mView.findViewById(R.id.astuce_image);
        astuce_title.setText(title);

        Picasso.get().load(image).into(astuce_image);



    }
}
