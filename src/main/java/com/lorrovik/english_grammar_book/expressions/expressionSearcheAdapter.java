package com.lorrovik.english_grammar_book.expressions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.english_grammar_book.R;
import com.lorrovik.english_grammar_book.expressionDetailActivity;

import java.io.ByteArrayInputStream;
import java.util.List;

/**
 * Shows each expressionModel as an expressions_row with a decoded image and its title. A tap on
 * the row starts expressionDetailActivity and passes the title, the raw image bytes and the
 * examples as Intent extras. The adapter works with the generic ViewHolder type and casts to its
 * inner expressionSearchViewHolder, the only holder onCreateViewHolder creates.
 */
public class expressionSearcheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<expressionModel> definitions;

    public expressionSearcheAdapter(Context ctx, List<expressionModel> definitions) {
        context = ctx;
        this.definitions = definitions;
    }

    @Override
    public int getItemCount() {
        return definitions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expressions_row, parent, false);
        return new expressionSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final expressionModel model=definitions.get(position);
        // These values are final so the click listener below can capture the row's own values at
        // bind time.
        final String title,exemples;
        final byte[] expresImage;
        title=model.getExpresNature();
        exemples=model.getExemples();
        expresImage=model.getImage();

        // Decodes on each bind, on the calling thread. If the bytes are not a decodable image the
        // result is null, and setImageBitmap(null) leaves the view empty.
        Bitmap bitmap= BitmapFactory.decodeStream(new ByteArrayInputStream(expresImage));

        // The cast cannot fail, because onCreateViewHolder only ever returns this holder type.
        expressionSearchViewHolder expressionSearchViewHolder=(expressionSearchViewHolder)holder;

        expressionSearchViewHolder.imageView.setImageBitmap(bitmap);
        expressionSearchViewHolder.title.setText(model.getExpresNature());
        // A new listener is set on each bind, so a recycled row opens the item it shows now and
        // not the one it showed before.
        expressionSearchViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, expressionDetailActivity.class);
                // The keys "title", "image" and "exemple" are what the detail screen must read
                // back, so renaming one side breaks the link.
                intent.putExtra("title", title);
                intent.putExtra("image", expresImage);
                intent.putExtra("exemple", exemples);
                context.startActivity(intent);

            }
        });

    }
    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class expressionSearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        LinearLayout linearLayout;
        ViewGroup viewGroup;

        expressionSearchViewHolder(View itemView) {
            super(itemView);
            imageView =itemView.findViewById(R.id.expresImage);
            title=itemView.findViewById(R.id.title);
            linearLayout=itemView.findViewById(R.id.linear);
        }
    }
}
