/*
 * Click listener that, on each tap, calls CircleDetailsActivity.onHeaderTourCalendarClick with the
 * activity and the tour calendar entry bound at construction, plus the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.TourScheduleModel;

public final class CircleDetailsCalendarClickListener implements View.OnClickListener {
    public final /* synthetic */ CircleDetailsActivity activity;
    /**
     * Final and fixed per instance: every click on any view using this listener reports this same
     * calendar entry.
     */
    public final /* synthetic */ TourScheduleModel.Response.TourCalendarModel calendar;

    public /* synthetic */ CircleDetailsCalendarClickListener(CircleDetailsActivity circleDetailsActivity, TourScheduleModel.Response.TourCalendarModel tourCalendarModel) {
        this.activity = circleDetailsActivity;
        this.calendar = tourCalendarModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleDetailsActivity.onHeaderTourCalendarClick(this.activity, this.calendar, view);
    }
}
