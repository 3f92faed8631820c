/*
 * Relays a click on a promotion entry to the static BoardPromotionAdapter.onPromotionItemClick,
 * passing the captured adapter and item plus the clicked view.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardPromotionItemClickListener implements View.OnClickListener {

    public final BoardPromotionAdapter adapter;

    public final BoardListModel.Response.Detail.Item item;

    public BoardPromotionItemClickListener(BoardPromotionAdapter boardPromotionAdapter, BoardListModel.Response.Detail.Item item) {
        this.adapter = boardPromotionAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go out as adapter, item, view, the same order the constructor receives the
        // first two.
        BoardPromotionAdapter.onPromotionItemClick(this.adapter, this.item, view);
    }
}
