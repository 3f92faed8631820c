/*
 * Adapts an AdapterView item click into a call to CalenderFragment.dayItemClick, passing the
 * fragment given at construction and every click argument unchanged.
 */
package com.milerex.tracker.android.statics;

import android.view.View;
import android.widget.AdapterView;

public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The fragment that receives each forwarded click; it is fixed for the listener's lifetime.
     */
    public final CalenderFragment calendarFragment;

    public CalendarItemClickListener(CalenderFragment calenderFragment) {
        this.calendarFragment = calenderFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CalenderFragment.dayItemClick(this.calendarFragment, adapterView, view, i, j);
    }
}
