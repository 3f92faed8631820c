/*
 * Relays a click to the static BoardMultiSectionAdapter.onAdapterDetailClick, passing the adapter
 * and detail captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardMultiSectionAdapterDetailClickListener implements View.OnClickListener {

    public final BoardMultiSectionAdapter adapter;

    /**
     * Final, so a view rebound to a different detail must get a new listener, or its clicks keep
     * reporting this one.
     */
    public final BoardListModel.Response.Detail detail;

    public BoardMultiSectionAdapterDetailClickListener(BoardMultiSectionAdapter boardMultiSectionAdapter, BoardListModel.Response.Detail detail) {
        this.adapter = boardMultiSectionAdapter;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoardMultiSectionAdapter.onAdapterDetailClick(this.adapter, this.detail, view);
    }
}
