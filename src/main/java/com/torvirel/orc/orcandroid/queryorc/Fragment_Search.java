/*
 * Shows a search form whose radio group switches one text box between ORC-number and part-number
 * entry. Picking the first option sets the hint to "ORC No", picking the second sets it to "Part
 * No", and either choice empties the box.
 */
package com.torvirel.orc.orcandroid.queryorc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvirel.orc.orcandroid.R;

public class Fragment_Search extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_fragment_search, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup searchby = view.findViewById(R.id.rgSearchBy);
        EditText txtbox = view.findViewById(R.id.editORCNumber);

        searchby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The choice is found by child position, not by id. Reordering the group's
                // children, or adding children that are not buttons, changes which case runs, and
                // any index other than 0 or 1 leaves the box as it is.
                int i = searchby.indexOfChild(searchby.findViewById(checkedId));
                switch (i) {
                    case 0:
                        txtbox.setHint("ORC No");
                        txtbox.setText("");
                        break;
                    case 1:
                        txtbox.setHint("Part No");
                        txtbox.setText("");
                        break;
                }
            }
        });

    }


}
