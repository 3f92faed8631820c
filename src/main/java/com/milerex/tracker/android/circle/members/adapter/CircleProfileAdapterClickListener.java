/*
 * Click listener for two list adapters, picked by kind: kind 0 opens a circle profile for one
 * item, and every other kind forwards a surprise row click, each handler also receiving the
 * clicked view.
 */
package com.milerex.tracker.android.circle.members.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;
import com.milerex.tracker.android.newsurprize.model.SurpriseListModel;
import com.milerex.tracker.android.newsurprize.ui.adapter.SurpriseListAdapter;

public final /* synthetic */ class CircleProfileAdapterClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * The slot order differs between the branches, adapter then item for kind 0 but detail then
     * adapter otherwise, so callers must fill first and second to match the kind they pass.
     */
    public /* synthetic */ CircleProfileAdapterClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both casts happen per click, so a swapped pair of arguments fails with
        // ClassCastException only when the row is tapped.
        switch (this.kind) {
            case 0:
                CircleProfileListAdapter.openProfileDetail((CircleProfileListAdapter) this.first, (CircleDetailsModel.Response.Detail.Item) this.second, view);
                return;
            default:
                SurpriseListAdapter.onRowClick((SurpriseListModel.Response.Detail) this.first, (SurpriseListAdapter) this.second, view);
                return;
        }
    }
}
