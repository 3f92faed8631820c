/*
 * Captures the section adapter, the row position and that row's section when created, and on click
 * passes all three, with the view, to the adapter's static onSectionClick.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardSection;

public final class BoardSectionClickListener implements View.OnClickListener {
    public final BoardSectionAdapter adapter;
    public final int position;
    public final BoardSection section;

    public BoardSectionClickListener(BoardSectionAdapter boardSectionAdapter, int position, BoardSection boardSection) {
        this.adapter = boardSectionAdapter;
        this.position = position;
        this.section = boardSection;
    }

    @Override
    public final void onClick(View view) {
        // The position is the value captured when the listener was built and is not re-read at
        // click time.
        int position = this.position;
        BoardSection boardSection = this.section;
        BoardSectionAdapter.onSectionClick(this.adapter, position, boardSection, view);
    }
}
