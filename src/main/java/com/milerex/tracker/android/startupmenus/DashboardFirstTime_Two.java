/*
 * Shows one static pager page inflated from ft_two_lay. newInstance is the factory: it puts the
 * pager position in the argument bundle under "position", which onCreateView does not read.
 */
package com.milerex.tracker.android.startupmenus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milerex.tracker.android.R;

public class DashboardFirstTime_Two extends Fragment {

    public static final DashboardFirstTime_Two newInstance(int position) {
        DashboardFirstTime_Two f = new DashboardFirstTime_Two();
        Bundle bundle = new Bundle(1);
        bundle.putInt("position", position);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself.
        View v = inflater.inflate(R.layout.ft_two_lay, container, false);

        return v;
    }


}
