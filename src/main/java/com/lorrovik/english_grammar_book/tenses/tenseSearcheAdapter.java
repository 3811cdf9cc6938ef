/*
 * Lists tenses by ID and title and opens tense_detail_Activity when a row is tapped. Binding
 * copies the tense and its five content fields from the model at that position into locals, and
 * the click listener captures them. The listener then sends them as string extras named title,
 * definition, usage, formula, exemples and samples, so the detail screen must read those exact
 * keys.
 */
package com.lorrovik.english_grammar_book.tenses;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.english_grammar_book.R;
import com.lorrovik.english_grammar_book.tense_detail_Activity;

import java.util.List;

public class tenseSearcheAdapter extends RecyclerView.Adapter<tenseSearchViewHolder> {

    private List<tenseModel> definitions;
    private Context context;


    public tenseSearcheAdapter(Context context, List<tenseModel> definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    @NonNull
    @Override
    public tenseSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.tense_row, parent, false);
        return new tenseSearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull tenseSearchViewHolder holder, int p) {
        // The values are captured at bind time, and every bind replaces the container's listener.
        // A recycled holder therefore always opens the record it currently shows. Title is not
        // declared final but is effectively final, which Java 8 allows an anonymous class to
        // capture.
        String Title = definitions.get(p).getTense();
        final String Definition = definitions.get(p).getDefinition();
        final String Usage = definitions.get(p).getUsage();
        final String Formula = definitions.get(p).getFormula();
        final String Exemples = definitions.get(p).getExemples();
        final String Samples = definitions.get(p).getSamples();

        holder.title.setText(definitions.get(p).getTense());
        // Concatenating with "" makes the int a string; for example id 3 becomes "3". Passing the
        // int straight to setText would be read as a string resource id.
        holder.id.setText("" + definitions.get(p).getId());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No FLAG_ACTIVITY_NEW_TASK is set, so the context given to the constructor needs
                // to be an Activity for startActivity to work.
                Intent intent = new Intent(context, tense_detail_Activity.class);
                intent.putExtra("title", Title);
                intent.putExtra("definition", Definition);
                intent.putExtra("usage", Usage);
                intent.putExtra("formula", Formula);
                intent.putExtra("exemples", Exemples);
                intent.putExtra("samples", Samples);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must stay non-null for as
        // long as the adapter is attached.
        return definitions.size();
    }
}
