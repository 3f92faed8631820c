/*
 * Forwards a click on a tour schedule row to TourScheduleAdapter.ViewHolder.onDetailBindingClick.
 * It passes the adapter, the schedule Detail and the row's ItemTourScheduleBinding.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.TourScheduleModel;
import com.milerex.tracker.android.databinding.ItemTourScheduleBinding;

public final class TourScheduleBindingClickListener implements View.OnClickListener {
    public final TourScheduleAdapter adapter;
    public final TourScheduleModel.Response.Detail detail;
    public final ItemTourScheduleBinding binding;

    public TourScheduleBindingClickListener(TourScheduleAdapter adapter, TourScheduleModel.Response.Detail detail, ItemTourScheduleBinding binding) {
        this.adapter = adapter;
        this.detail = detail;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // The binding goes third, after the detail, and the clicked view goes last.
        com.milerex.tracker.android.circle.adapter.TourScheduleAdapter.ViewHolder.onDetailBindingClick(adapter, detail, binding, it);
    }
}
