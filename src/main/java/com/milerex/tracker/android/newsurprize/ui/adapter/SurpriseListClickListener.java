/*
 * Forwards a click to the static SurpriseListAdapter.handleItemClick with the detail and adapter
 * fixed at construction, then the clicked view; here the detail comes before the adapter, the
 * reverse of the schedule listener.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.newsurprize.model.SurpriseListModel;

public final class SurpriseListClickListener implements View.OnClickListener {
    public final SurpriseListModel.Response.Detail detail;
    public final SurpriseListAdapter adapter;

    public SurpriseListClickListener(SurpriseListModel.Response.Detail detail, SurpriseListAdapter adapter) {
        this.detail = detail;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        SurpriseListAdapter.handleItemClick(detail, adapter, view);
    }
}
