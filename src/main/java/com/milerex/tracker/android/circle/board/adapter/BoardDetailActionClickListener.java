/*
 * Click listener that stores one board adapter and one board detail when created, and on each
 * click passes both, with the clicked view, to the adapter's static editEventItem handler.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardDetailActionClickListener implements View.OnClickListener {
    public final BoardMultiSectionAdapter adapter;
    public final BoardListModel.Response.Detail detail;

    public BoardDetailActionClickListener(BoardMultiSectionAdapter boardMultiSectionAdapter, BoardListModel.Response.Detail detail) {
        this.adapter = boardMultiSectionAdapter;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // The handler is static, so the adapter instance is passed in as its first argument.
        BoardMultiSectionAdapter.editEventItem(this.adapter, this.detail, view);
    }
}
