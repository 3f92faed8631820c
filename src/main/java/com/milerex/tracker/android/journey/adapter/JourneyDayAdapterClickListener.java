/*
 * Click handler for one day row. It keeps the adapter, the row position and that day's Detail from
 * the moment it is built. On each click it passes all three, plus the clicked view, to the static
 * JourneyDayAdapter.onDayClick.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyDetailsModel;

public final class JourneyDayAdapterClickListener implements View.OnClickListener {
    public final JourneyDayAdapter adapter;
    public final JourneyDetailsModel.ItemsMdoel.Detail detail;
    /**
     * The position is final and fixed when the row is bound, so a click always reports that
     * position even if the rows shift later.
     */
    public final int position;

    public JourneyDayAdapterClickListener(JourneyDayAdapter journeyDayAdapter, int i, JourneyDetailsModel.ItemsMdoel.Detail detail) {
        this.adapter = journeyDayAdapter;
        this.position = i;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyDayAdapter.onDayClick(this.adapter, this.position, this.detail, view);
    }
}
