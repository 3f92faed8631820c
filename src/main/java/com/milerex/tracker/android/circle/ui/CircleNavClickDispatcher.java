/*
 * Click listener that routes each click by selector. Selector 0 goes to
 * CircleEditDetailActivity.onSetGoalClick, 1 to NewMe_Tab.onLoadMoreClick, 2 to
 * PlaylistDetailActivity.onBackClick, and any other value to ShareBadgeActivity.onShareClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.awards.specialeventdetails.ShareBadgeActivity;
import com.milerex.tracker.android.feeds.NewMe_Tab;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

public final class CircleNavClickDispatcher implements View.OnClickListener {
    public final int $switch_field;
    public final Object target;

    public CircleNavClickDispatcher(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The selector is final, so one instance always routes to the same handler. The target
        // cast is checked only when a click arrives, not at construction.
        switch (this.$switch_field) {
            case 0:
                CircleEditDetailActivity.onSetGoalClick((CircleEditDetailActivity) this.target, view);
                return;
            case 1:
                NewMe_Tab.onLoadMoreClick((NewMe_Tab) this.target, view);
                return;
            case 2:
                PlaylistDetailActivity.onBackClick((PlaylistDetailActivity) this.target, view);
                return;
            default:
                ShareBadgeActivity.onShareClick((ShareBadgeActivity) this.target, view);
                return;
        }
    }
}
