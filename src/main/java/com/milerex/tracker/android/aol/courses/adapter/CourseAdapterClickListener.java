/*
 * Routes a click inside a list adapter to one of three static handlers, chosen by an integer fixed
 * at construction, and passes two untyped stored objects plus the clicked view. What the two
 * objects are depends on the variant, so callers must pair them correctly.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;

import com.milerex.tracker.android.aol.courses.model.WorkshopsModel;
import com.milerex.tracker.android.dashboard.adapter.DashboardStatsAdapter;
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;
import com.milerex.tracker.android.group.ui.adapter.GroupMembersAdapter;

import org.json.JSONObject;

public final class CourseAdapterClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    /**
     * Holds the adapter for variants 0 and 1 but the member item for the default variant; the
     * order flips there.
     */
    public final Object first;
    public final Object second;

    public CourseAdapterClickListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AolCourseInnerAdapter.onItemClick((AolCourseInnerAdapter) this.first, (WorkshopsModel.Data) this.second, view);
                return;
            case 1:
                DashboardStatsAdapter.onStatsItemClick((DashboardStatsAdapter) this.first, (JSONObject) this.second, view);
                return;
            default:
                GroupMembersAdapter.onProfileClick((GroupAnnouncementsModel.Response.Detail.Item) this.first, (GroupMembersAdapter) this.second, view);
                return;
        }
    }
}
