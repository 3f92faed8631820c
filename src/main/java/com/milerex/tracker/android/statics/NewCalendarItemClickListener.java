package com.milerex.tracker.android.statics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid item-click callback bound to one NewCalendarActivity; position and id pass unchanged to
 * onGridItemClick.
 */
public final class NewCalendarItemClickListener implements AdapterView.OnItemClickListener {
    public final NewCalendarActivity activity;

    public NewCalendarItemClickListener(NewCalendarActivity newCalendarActivity) {
        this.activity = newCalendarActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        NewCalendarActivity.onGridItemClick(this.activity, adapterView, view, i, j);
    }
}
