// Stand-in for FirebaseUI's FirebaseRecyclerAdapter over the database stand-in in
// com.google.firebase.database. startListening reads the query's entries and turns each into the
// model class through its no-argument constructor and its setters; stopListening lets them go.
package com.firebase.ui.database;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();

    public FirebaseRecyclerAdapter(@NonNull FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    /**
     * Fills the list at once from the query; FirebaseUI's adapter fills it later, as database
     * events arrive.
     */
    public void startListening() {
        items.clear();
        for (JSONObject entry : options.query.getEntries()) {
            items.add(toModel(entry));
        }
        notifyDataSetChanged();
    }

    public void stopListening() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    private T toModel(JSONObject entry) {
        try {
            T model = options.modelClass.newInstance();
            for (Iterator<String> it = entry.keys(); it.hasNext(); ) {
                String key = it.next();
                // Only setters that take one String are filled; FirebaseUI also maps public fields
                // and values that are not strings.
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                for (Method method : options.modelClass.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1
                            && method.getParameterTypes()[0] == String.class) {
                        method.invoke(model, entry.getString(key));
                    }
                }
            }
            return model;
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + options.modelClass.getName(), e);
        }
    }
}
