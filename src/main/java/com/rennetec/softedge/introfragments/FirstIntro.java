/*
 * Fragment that shows the first_preview layout as one intro page and holds no state.
 */
package com.rennetec.softedge.introfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennetec.softedge.R;

public class FirstIntro extends Fragment {
    public FirstIntro() {
        // Required empty public constructor
    }

    /**
     * Passes false so the inflater does not attach the view; the fragment manager adds it to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.first_preview, container, false);
    }
}
