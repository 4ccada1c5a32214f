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

        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.items_view, null);
        }

        DialogModel p = getItem(position);

        TextView tt1 = v.findViewById(R.id.items);
        tt1.setText(p.getValue());

        return v;
    }
}
