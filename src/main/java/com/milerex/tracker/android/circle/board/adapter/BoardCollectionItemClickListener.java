/*
 * Turns a click on one board collection entry into a call to the static
 * BoardCollectionAdapter.onItemClick. It passes the adapter and item fixed when the listener was
 * made, plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardCollectionItemClickListener implements View.OnClickListener {

    public final BoardCollectionAdapter adapter;

    /**
     * Final, so every click on this listener reports this same item.
     */
    public final BoardListModel.Response.Detail.Item item;

    public BoardCollectionItemClickListener(BoardCollectionAdapter boardCollectionAdapter, BoardListModel.Response.Detail.Item item) {
        this.adapter = boardCollectionAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoardCollectionAdapter.onItemClick(this.adapter, this.item, view);
    }
}
