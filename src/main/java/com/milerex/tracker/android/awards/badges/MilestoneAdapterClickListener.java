/*
 * Bridges a view click to the adapter's item-click function, passing the milestone captured when
 * the listener was built.
 */
package com.milerex.tracker.android.awards.badges;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MilestoneAdapterClickListener implements View.OnClickListener {
    public final MilestoneAdapter adapter;
    public final Models.MilestoneResponse.MilestoneData.Milestone milestone;

    public MilestoneAdapterClickListener(MilestoneAdapter adapter, Models.MilestoneResponse.MilestoneData.Milestone milestone) {
        this.adapter = adapter;
        this.milestone = milestone;
    }

    @Override
    public final void onClick(View view) {
        // The function is fetched from the adapter at click time, so if the adapter's function
        // changes after construction, the newer one is called.
        adapter.getOnItemClick().invoke(milestone);
    }
}
