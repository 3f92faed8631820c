/*
 * Click listener that binds one CircleRecyclerAdapter and a fixed position, and forwards each
 * click with the clicked view to CircleRecyclerAdapter.onPositionClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

public final class CircleItemClickListener implements View.OnClickListener {
    public final CircleRecyclerAdapter adapter;
    /**
     * Fixed at construction, so it stays the same even if the item later moves.
     */
    public final int position;

    public CircleItemClickListener(CircleRecyclerAdapter circleRecyclerAdapter, int i) {
        this.adapter = circleRecyclerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CircleRecyclerAdapter.onPositionClick(this.adapter, this.position, view);
    }
}
