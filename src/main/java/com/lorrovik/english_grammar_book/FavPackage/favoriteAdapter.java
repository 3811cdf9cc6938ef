/*
 * Shows the favorite tips in a RecyclerView, each row with a title and an image that Picasso
 * loads. Tapping a row opens FavAstuceDetailActivity and passes that row's title, image and
 * description as intent extras. The adapter keeps the list it was given and getItemCount reads it
 * directly, so after the caller changes that list it must notify the adapter.
 */
package com.lorrovik.english_grammar_book.FavPackage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.lorrovik.english_grammar_book.FavAstuceDetailActivity;
import com.lorrovik.english_grammar_book.R;
import com.lorrovik.english_grammar_book.article_vocab.VocabDbModel;

import java.util.List;

public class favoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to start the detail activity when a row is clicked.
     */
    private  Context context;
    private List<VocabDbModel> definitions;

    /*
        Constructor of the favorite adapter class
     */

    public favoriteAdapter(Context context, List<VocabDbModel> definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is inflated from the firebase_item layout, whatever the viewType.
        View viewc = LayoutInflater.from(parent.getContext()).inflate(R.layout.firebase_item,parent,false);
        return new favoriteViewHolder(viewc);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VocabDbModel model =  definitions.get(position);
        // These are copied into final locals so the click listener below can capture them; the
        // values stay fixed at bind time.
        final String Title = model.getTitle();
        final String Description = model.getDescription();
        final String Image = model.getImage();

        // The cast holds because onCreateViewHolder only creates favoriteViewHolder.
        final favoriteAdapter.favoriteViewHolder viewHolder = (favoriteAdapter.favoriteViewHolder) holder;

        viewHolder.title.setText(model.getTitle());
        // fit() scales the image to the ImageView's measured size, and noFade() skips the fade-in
        // animation.
        Picasso.get().load(model.getImage()).fit().noFade().into(viewHolder.imageView);


        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent vi = new Intent(context, FavAstuceDetailActivity.class);
                vi.putExtra("title",Title);
                vi.putExtra("image",Image);
                vi.putExtra("description",Description);
                context.startActivity(vi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return definitions.size();
    }

    public class favoriteViewHolder extends RecyclerView.ViewHolder{
        public ImageView  imageView;
        public TextView description,title;
        LinearLayout linearLayout;
        ViewGroup viewGroup;
        favoriteViewHolder(View view){
            super(view);
            imageView =  view.findViewById(R.id.astuce_image);
            title = view.findViewById(R.id.astuce_title);

            // The listener set in onBindViewHolder goes on this root layout, so a tap anywhere on
            // the row opens the detail screen.
            linearLayout = view.findViewById(R.id.list_root);
        }
    }

}
