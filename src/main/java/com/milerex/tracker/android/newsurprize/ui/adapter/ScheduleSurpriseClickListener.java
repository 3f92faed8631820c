/*
 * Routes a click to the static ScheduleSurpriseAdapter.handleItemClick, passing the adapter and
 * schedule detail captured when the listener was built, then the clicked view; the listener keeps
 * no other state.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel;

public final class ScheduleSurpriseClickListener implements View.OnClickListener {
    public final ScheduleSurpriseAdapter adapter;
    public final ScheduleSurpriseModel.Response.Detail detail;

    public ScheduleSurpriseClickListener(ScheduleSurpriseAdapter adapter, ScheduleSurpriseModel.Response.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public final void onClick(android.view.View view) {
        ScheduleSurpriseAdapter.handleItemClick(adapter, detail, view);
    }
}
