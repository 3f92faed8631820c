/*
 * Binds a collection adapter, a row position and the collection value shown there, and on each
 * click forwards them, with the clicked view, to
 * CircleBoardCollectionAdapter.onCollectionItemClick.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

public final class CircleBoardCollectionClickListener implements View.OnClickListener {
    public final CircleBoardCollectionAdapter adapter;
    public final int position;
    public final CircleCollectionModel.Response.Item.Value value;

    public CircleBoardCollectionClickListener(CircleBoardCollectionAdapter circleBoardCollectionAdapter, int position, CircleCollectionModel.Response.Item.Value value) {
        this.adapter = circleBoardCollectionAdapter;
        this.position = position;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // The stored position is fixed at construction, so it is the index the row had when its
        // listener was made.
        int position = this.position;
        CircleCollectionModel.Response.Item.Value value = this.value;
        CircleBoardCollectionAdapter.onCollectionItemClick(this.adapter, position, value, view);
    }
}
