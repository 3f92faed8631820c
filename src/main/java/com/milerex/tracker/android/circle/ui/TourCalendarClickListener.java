/*
 * Click listener that remembers a circle details activity and one tour calendar entry, then passes
 * both, plus the clicked view, to onHeaderTourClicked on every click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.TourScheduleModel;

public final class TourCalendarClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;
    public final TourScheduleModel.Response.TourCalendarModel calendarModel;

    public TourCalendarClickListener(CircleDetailsActivity circleDetailsActivity, TourScheduleModel.Response.TourCalendarModel tourCalendarModel) {
        this.activity = circleDetailsActivity;
        this.calendarModel = tourCalendarModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleDetailsActivity.onHeaderTourClicked(this.activity, this.calendarModel, view);
    }
}
