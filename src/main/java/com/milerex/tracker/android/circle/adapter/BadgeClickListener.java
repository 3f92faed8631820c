/*
 * Forwards a click on a badge to CircleBadgeAdapter.onBadgeClick, passing the adapter, the
 * position and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class BadgeClickListener implements View.OnClickListener {
    public final CircleBadgeAdapter adapter;
    /**
     * This is captured once at construction and never updated, even if the item moves in the list
     * later.
     */
    public final int position;

    public BadgeClickListener(CircleBadgeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View p1) {
        CircleBadgeAdapter.onBadgeClick(adapter, position, p1);
    }
}
