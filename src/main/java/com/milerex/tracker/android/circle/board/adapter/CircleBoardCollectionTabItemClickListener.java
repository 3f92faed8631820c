/*
 * Relays a tab click to the static CircleBoardCollectionTabAdapter.onTabItemClick. It passes a
 * position, the adapter and the tab item, all fixed when the listener was built, plus the clicked
 * view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

public final class CircleBoardCollectionTabItemClickListener implements View.OnClickListener {

    /**
     * The value is copied at construction, so the handler gets this stored index rather than one
     * looked up at click time. If the list is reordered without new listeners, the old index is
     * reported.
     */
    public final int position;

    public final CircleBoardCollectionTabAdapter adapter;

    public final CircleCollectionModel.Response.Item item;

    public CircleBoardCollectionTabItemClickListener(int i, CircleBoardCollectionTabAdapter circleBoardCollectionTabAdapter, CircleCollectionModel.Response.Item item) {
        this.position = i;
        this.adapter = circleBoardCollectionTabAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleBoardCollectionTabAdapter.onTabItemClick(this.position, this.adapter, this.item, view);
    }
}
