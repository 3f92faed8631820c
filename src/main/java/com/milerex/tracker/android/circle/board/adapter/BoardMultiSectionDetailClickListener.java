/*
 * Relays a click to the static BoardMultiSectionAdapter.onDetailClick, passing the adapter and
 * detail captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardMultiSectionDetailClickListener implements View.OnClickListener {

    public final BoardMultiSectionAdapter adapter;

    public final BoardListModel.Response.Detail detail;

    public BoardMultiSectionDetailClickListener(BoardMultiSectionAdapter boardMultiSectionAdapter, BoardListModel.Response.Detail detail) {
        this.adapter = boardMultiSectionAdapter;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This listener only adds the two stored references to the click, and any checks or
        // navigation happen inside the adapter's handler.
        BoardMultiSectionAdapter.onDetailClick(this.adapter, this.detail, view);
    }
}
