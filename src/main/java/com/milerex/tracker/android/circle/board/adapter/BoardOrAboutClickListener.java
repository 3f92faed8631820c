/*
 * Sends a click either to the board adapter's item-link opener or to the About adapter's web-item
 * opener, chosen by kind. The adapter slot is typed as RecyclerView.Adapter, so either adapter
 * fits it without a cast at construction.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.about.adapter.AboutAdapter;
import com.milerex.tracker.android.about.model.AboutGurudevModel;
import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardOrAboutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter adapter;

    /**
     * Arguments arrive as kind, adapter, item, so call sites must pass the adapter before the
     * item.
     */
    public BoardOrAboutClickListener(int kind, RecyclerView.Adapter adapter, Object item) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the board handler. Every other value goes to AboutAdapter, with the
        // item passed first and the adapter second.
        switch (this.kind) {
            case 0:
                BoardMultiSectionAdapter.openItemLink((BoardMultiSectionAdapter) this.adapter, (BoardListModel.Response.Detail) this.item, view);
                break;
            default:
                AboutAdapter.openWebItem((AboutGurudevModel.Response.DetailModel) this.item, (AboutAdapter) this.adapter, view);
                break;
        }
    }
}
