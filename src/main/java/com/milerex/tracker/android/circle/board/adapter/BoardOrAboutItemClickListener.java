/*
 * Click listener that sends kind 0 to the board adapter's announcement-event editor and any other
 * kind to the About adapter's item click handler. The first and second slots swap roles between
 * the branches.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.about.adapter.AboutAdapter;
import com.milerex.tracker.android.about.model.AboutGurudevModel;
import com.milerex.tracker.android.circle.board.model.BoardListModel;

public final class BoardOrAboutItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoardOrAboutItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // For kind 0, first is the adapter and second the detail. Otherwise first is the detail
        // model and second the adapter.
        switch (this.kind) {
            case 0:
                BoardMultiSectionAdapter.editAnnouncementEvent((BoardMultiSectionAdapter) this.first, (BoardListModel.Response.Detail) this.second, view);
                break;
            default:
                AboutAdapter.handleItemClick((AboutGurudevModel.Response.DetailModel) this.first, (AboutAdapter) this.second, view);
                break;
        }
    }
}
