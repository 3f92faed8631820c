/*
 * Forwards a click on a tour schedule entry to TourScheduleAdapter.ViewHolder.onDetailClick. It
 * passes the adapter, a captured Activity and the schedule Detail.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.circle.model.TourScheduleModel;

public final class TourScheduleDetailClickListener implements View.OnClickListener {
    public final TourScheduleAdapter adapter;
    /**
     * The Activity is held for as long as this listener is referenced, since it is a final field
     * on an object attached to a view.
     */
    public final Activity activity;
    public final TourScheduleModel.Response.Detail detail;

    public TourScheduleDetailClickListener(TourScheduleAdapter adapter, Activity activity, TourScheduleModel.Response.Detail detail) {
        this.adapter = adapter;
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View it) {
        com.milerex.tracker.android.circle.adapter.TourScheduleAdapter.ViewHolder.onDetailClick(adapter, activity, detail, it);
    }
}
