/*
 * Fragment that shows the second_preview layout in the same way as FirstIntro, with no state of
 * its own.
 */
package com.rennetec.softedge.introfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennetec.softedge.R;

public class SecondIntro extends Fragment {
    /**
     * The no-argument constructor lets the framework recreate the fragment.
     */
    public SecondIntro() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_preview, container, false);
    }
}
