/*
 * Passes a click on a schedule entry to TourScheduleAdapter.ViewHolder.onDetailClick with the
 * adapter, the Activity, the schedule detail and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.circle.model.TourScheduleModel;

public final class TourScheduleClickListener implements View.OnClickListener {
    public final TourScheduleAdapter adapter;
    /**
     * The Activity comes from the caller instead of being looked up from the clicked view, so the
     * handler receives this exact instance.
     */
    public final Activity activity;
    public final TourScheduleModel.Response.Detail detail;

    public TourScheduleClickListener(TourScheduleAdapter adapter, Activity activity, TourScheduleModel.Response.Detail detail) {
        this.adapter = adapter;
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View p1) {
        TourScheduleAdapter.ViewHolder.onDetailClick(this.adapter, this.activity, this.detail, p1);
    }
}
