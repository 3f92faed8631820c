/*
 * Click listener for a collection tab. It keeps the tab's position, the tab adapter and that tab's
 * collection item, and on click passes them in the same order, followed by the view, to
 * onCollectionTabClick.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

public final class CircleBoardCollectionTabClickListener implements View.OnClickListener {
    public final CircleBoardCollectionTabAdapter adapter;
    public final int position;
    public final CircleCollectionModel.Response.Item item;

    /**
     * Parameters come position first, matching onCollectionTabClick, unlike the adapter-first
     * order of the sibling board listeners.
     */
    public CircleBoardCollectionTabClickListener(int position, CircleBoardCollectionTabAdapter circleBoardCollectionTabAdapter, CircleCollectionModel.Response.Item item) {
        this.position = position;
        this.adapter = circleBoardCollectionTabAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        CircleBoardCollectionTabAdapter circleBoardCollectionTabAdapter = this.adapter;
        CircleCollectionModel.Response.Item item = this.item;
        CircleBoardCollectionTabAdapter.onCollectionTabClick(position, circleBoardCollectionTabAdapter, item, view);
    }
}
