/*
 * Holds no state, so one instance can serve any number of views, and only the clicked view reaches
 * the static BoardEventListAdapter.onEventClick.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

public final class BoardEventListClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoardEventListAdapter.onEventClick(view);
    }
}
