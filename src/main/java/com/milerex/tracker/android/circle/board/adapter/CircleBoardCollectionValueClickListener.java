/*
 * Relays a click on a collection value to the static CircleBoardCollectionAdapter.onValueClick,
 * passing the captured adapter, position and value plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;

public final class CircleBoardCollectionValueClickListener implements View.OnClickListener {

    public final CircleBoardCollectionAdapter adapter;

    /**
     * A plain int fixed at construction, passed to the handler as the second argument, between the
     * adapter and the value, and never refreshed after that.
     */
    public final int position;

    public final CircleCollectionModel.Response.Item.Value value;

    public CircleBoardCollectionValueClickListener(CircleBoardCollectionAdapter circleBoardCollectionAdapter, int i, CircleCollectionModel.Response.Item.Value value) {
        this.adapter = circleBoardCollectionAdapter;
        this.position = i;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleBoardCollectionAdapter.onValueClick(this.adapter, this.position, this.value, view);
    }
}
