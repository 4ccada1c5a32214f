/*
 * Shows each DialogModel of the list as a text row: the model's value goes into the items view of
 * the items_view layout.
 */
package com.torvirel.orc.orcandroid.DialogueSpinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvirel.orc.orcandroid.R;

import java.util.List;

public class DialogAdapter  extends ArrayAdapter<DialogModel> {
    public DialogAdapter(Context context, int resource, List<DialogModel> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A new row is inflated only when no recycled view is handed in, so scrolling rebinds old
        // rows.
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.items_view, null);
        }

        DialogModel item = getItem(position);

        TextView text = v.findViewById(R.id.items);
        text.setText(item.getValue());

        return v;
    }
}
