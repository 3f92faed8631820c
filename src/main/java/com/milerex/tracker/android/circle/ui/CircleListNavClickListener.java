/*
 * Sends a navigation or back click to one of three activities based on the type code, casting the
 * stored BaseActivity to the concrete class on each tap. All three targets come in through the
 * BaseActivity constructor parameter, so each must extend it.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.explore.activity.ExploreDetailActivity;
import com.milerex.tracker.android.friends.NewFriendsRequestActivity;

public final class CircleListNavClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final BaseActivity activity;

    public CircleListNavClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the circle list's navigation handler and type 1 to the friend requests
        // back handler. Every other value goes to the explore detail toolbar handler, so an
        // unexpected code lands there and works only if the activity is an ExploreDetailActivity.
        switch (type) {
            case 0:
                CircleListActivity.onNavigationClick((CircleListActivity) activity, view);
                return;
            case 1:
                NewFriendsRequestActivity.onBackClick((NewFriendsRequestActivity) activity, view);
                return;
            default:
                ExploreDetailActivity.onToolbarBackClick((ExploreDetailActivity) activity, view);
                return;
        }
    }
}
