/*
 * Relays a click to the static BoardMultiSectionAdapter.onDetailBindClick, passing the adapter and
 * detail captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardMultiSectionDetailBindClickListener implements View.OnClickListener {

    public final BoardMultiSectionAdapter adapter;

    /**
     * Set once in the constructor, so every click on this listener reports the detail that was
     * passed in when the listener was created.
     */
    public final BoardListModel.Response.Detail detail;

    public BoardMultiSectionDetailBindClickListener(BoardMultiSectionAdapter boardMultiSectionAdapter, BoardListModel.Response.Detail detail) {
        this.adapter = boardMultiSectionAdapter;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoardMultiSectionAdapter.onDetailBindClick(this.adapter, this.detail, view);
    }
}
