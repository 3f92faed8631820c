/*
 * Forwards a click to either a badge handler or a menu-list handler, selected by id, together with
 * the stored adapter, the bound position and the view. The adapter is kept as Object and cast only
 * when the click arrives.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.dashboard.adapter.MenuListAdapter;

public final class CircleBadgeClickListener implements View.OnClickListener {
    public final int id;
    public final Object adapter;
    public final int position;

    public CircleBadgeClickListener(int position, int id, Object adapter) {
        this.id = id;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CircleBadgeAdapter.onBadgeClick((CircleBadgeAdapter) this.adapter, this.position, view);
                return;
            default:
                // Any id except 0 treats the adapter as a MenuListAdapter. A mismatch fails only
                // at click time, with ClassCastException.
                MenuListAdapter.onItemClick((MenuListAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
