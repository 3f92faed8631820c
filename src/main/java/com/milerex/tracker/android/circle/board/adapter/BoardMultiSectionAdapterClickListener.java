/*
 * Relays a click to the static BoardMultiSectionAdapter.onAdapterClick, passing the detail and
 * adapter captured at construction along with the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardMultiSectionAdapterClickListener implements View.OnClickListener {

    public final BoardListModel.Response.Detail detail;

    public final BoardMultiSectionAdapter adapter;

    public BoardMultiSectionAdapterClickListener(BoardListModel.Response.Detail detail, BoardMultiSectionAdapter boardMultiSectionAdapter) {
        this.detail = detail;
        this.adapter = boardMultiSectionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler takes the detail before the adapter, the same order this constructor uses,
        // unlike the adapter-first order of the sibling detail listeners.
        BoardMultiSectionAdapter.onAdapterClick(this.detail, this.adapter, view);
    }
}
