/*
 * Carries a MilestoneAdapter and the Milestone bound to one row, and on click forwards both, with
 * the clicked view, to MilestoneAdapter.invokeItemClick.
 */
package com.milerex.tracker.android.awards.badges;

import android.view.View;

import com.milerex.tracker.android.utils.Models$MilestoneResponse;

public final class MilestoneClickListener implements View.OnClickListener {
    public final MilestoneAdapter adapter;
    public final Models$MilestoneResponse.MilestoneData.Milestone milestone;

    /**
     * The milestone is fixed at construction. A click reports this milestone unless the view is
     * given a new listener.
     */
    public MilestoneClickListener(MilestoneAdapter milestoneAdapter, Models$MilestoneResponse.MilestoneData.Milestone milestone) {
        this.adapter = milestoneAdapter;
        this.milestone = milestone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MilestoneAdapter.invokeItemClick(this.adapter, this.milestone, it);
    }
}
