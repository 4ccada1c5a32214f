/*
 * Fragment showing the static orcslide_two layout, inflated without being attached so the fragment
 * manager can attach it itself.
 */
package com.torvirel.orc.orcandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ORC_Slide_Two_Fragment extends Fragment {

    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.orcslide_two,container,false);
    }
}
