/*
 * Lists DialogModel items in a RecyclerView as rows that a tap checks or unchecks, and reports
 * which rows are checked. Each row holder binds one model, shows its check image only while the
 * model is checked, and flips that flag on tap. The selection therefore lives in the models
 * themselves, and getSelected and getAll read that same list back.
 */
package com.torvirel.orc.orcandroid.DialogueSpinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.orc.orcandroid.R;

import java.util.ArrayList;

public class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.MultiViewHolder> {

    private Context context;
    private ArrayList<DialogModel> items;

    public MultiAdapter(Context context, ArrayList<DialogModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<DialogModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the row is not attached here because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_employee, parent, false);
        return new MultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;

        MultiViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        void bind(final DialogModel item) {
            // Holders are recycled, so visibility is reset from the model on every bind rather
            // than kept from a previous item.
            imageView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);

            textView.setText(item.getValue());
            // The listener captures this item and is replaced on each bind, so a tap always
            // toggles the model now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setChecked(!item.isChecked());
                    imageView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    public ArrayList<DialogModel> getAll() {
        return items;
    }

    /**
     * Keeps list order, and returns an empty list when nothing is checked.
     */
    public ArrayList<DialogModel> getSelected() {
        ArrayList<DialogModel> selected = new ArrayList<>();
        for (int i= 0; i<items.size(); i++) {
            if (items.get(i).isChecked()) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }
}
