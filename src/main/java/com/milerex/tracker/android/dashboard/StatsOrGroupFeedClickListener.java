/*
 * Click listener shared by the stats screen and the group feed screen. which chooses the handler,
 * and target plus two untyped extras are cast to what that handler needs.
 */
package com.milerex.tracker.android.dashboard;

import android.util.TypedValue;
import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;
import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsOrGroupFeedClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public StatsOrGroupFeedClickListener(int which, Object target, Object firstArg, Object secondArg) {
        this.which = which;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For 0 the extras are a pager and a TypedValue; any other which treats them as an
        // announcement item and a String, so the extras must match the chosen case.
        switch (this.which) {
            case 0:
                StatsFragment.lambda$onViewCreated$0((StatsFragment) this.target, (NonSwipableViewPager) this.firstArg, (TypedValue) this.secondArg, view);
                return;
            default:
                // Casts run only at click time, so a wrong pairing surfaces then, as a
                // ClassCastException.
                GroupFeedActivity.lambda$setupScratchCard$4((GroupFeedActivity) this.target, (GroupAnnouncementsModel.Response.Detail.Item) this.firstArg, (String) this.secondArg, view);
                return;
        }
    }
}
