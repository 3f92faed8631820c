/*
 * Shows one static pager page inflated from ft_five_lay. newInstance is the factory: it puts the
 * pager position in the argument bundle under "position", which onCreateView does not read.
 */
package com.milerex.tracker.android.startupmenus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milerex.tracker.android.R;

public class DashboardFirstTime_Five extends Fragment {

    public static final DashboardFirstTime_Five newInstance(int position) {
        DashboardFirstTime_Five f = new DashboardFirstTime_Five();
        Bundle bundle = new Bundle(1);
        bundle.putInt("position", position);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        View v = inflater.inflate(R.layout.ft_five_lay, container, false);

        return v;
    }


}
