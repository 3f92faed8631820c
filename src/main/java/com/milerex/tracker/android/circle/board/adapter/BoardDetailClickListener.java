/*
 * Click listener that stores a board adapter and one board detail when created, and on each click
 * hands both, with the clicked view, to the adapter's static editAdviceItem handler.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardDetailClickListener implements View.OnClickListener {
    public final BoardMultiSectionAdapter adapter;
    public final BoardListModel.Response.Detail detail;

    public BoardDetailClickListener(BoardMultiSectionAdapter boardMultiSectionAdapter, BoardListModel.Response.Detail detail) {
        this.adapter = boardMultiSectionAdapter;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // The listener holds no other state, so every click on a view sends the same detail
        // object.
        BoardMultiSectionAdapter.editAdviceItem(this.adapter, this.detail, view);
    }
}
