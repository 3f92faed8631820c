/*
 * Dispatches a click to one of three static handlers, chosen by an integer fixed at construction,
 * and forwards two untyped stored objects and the clicked view. In every variant the first object
 * is the data or dialog, and the second is the adapter or activity that owns the handler.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.aol.courses.model.CourseLandingModel;
import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity;
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;
import com.milerex.tracker.android.group.ui.adapter.MilestoneAdapter;

public final class CourseLandingClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final Object first;
    public final Object second;

    public CourseLandingClickListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CourseLandingAdapter.onSectionContentNodeClick((CourseLandingModel.Response.ItemsModel.SectionContentNodel) this.first, (CourseLandingAdapter) this.second, view);
                return;
            case 1:
                // Case 1 requires a Dialog first and a ZoomLiveEventCreateActivity second; objects
                // of other types fail the casts.
                ZoomLiveEventCreateActivity.onPickFromGallery((Dialog) this.first, (ZoomLiveEventCreateActivity) this.second, view);
                return;
            default:
                MilestoneAdapter.onHighFiveClick((GroupAnnouncementsModel.Response.Detail.Item) this.first, (MilestoneAdapter) this.second, view);
                return;
        }
    }
}
