/*
 * Relays a click to the static BoardMultiSectionAdapter.onDetailAdapterClick, passing the adapter
 * and detail captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardMultiSectionDetailAdapterClickListener implements View.OnClickListener {

    public final BoardMultiSectionAdapter adapter;

    public final BoardListModel.Response.Detail detail;

    public BoardMultiSectionDetailAdapterClickListener(BoardMultiSectionAdapter boardMultiSectionAdapter, BoardListModel.Response.Detail detail) {
        this.adapter = boardMultiSectionAdapter;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go out as adapter, detail, view, the same order the constructor receives the
        // first two, so the handler's signature must match that order.
        BoardMultiSectionAdapter.onDetailAdapterClick(this.adapter, this.detail, view);
    }
}
