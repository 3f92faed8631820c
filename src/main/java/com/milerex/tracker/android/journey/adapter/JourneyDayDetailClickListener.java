/*
 * Turns a click on a day-detail row into a call on JourneyDayAdapter.handleItemClick, passing the
 * adapter, row position and Detail captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyDetailsModel;

public final class JourneyDayDetailClickListener implements View.OnClickListener {
    public final JourneyDayAdapter adapter;
    public final int position;
    public final JourneyDetailsModel.ItemsMdoel.Detail detail;

    public JourneyDayDetailClickListener(JourneyDayAdapter adapter, int position, JourneyDetailsModel.ItemsMdoel.Detail detail) {
        this.adapter = adapter;
        this.position = position;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // Position is the value captured when the listener was built, not the row's current
        // adapter position.
        JourneyDayAdapter.handleItemClick(adapter, position, detail, view);
    }
}
