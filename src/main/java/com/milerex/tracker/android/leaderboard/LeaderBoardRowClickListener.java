/*
 * Binds one leaderboard row to its click: the activity, row position and LinearLayout captured at
 * construction go, with the clicked view, to LeaderBoardActivity.onCustomTabRowClick.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;
import android.widget.LinearLayout;

public final class LeaderBoardRowClickListener implements View.OnClickListener {
    public final LeaderBoardActivity activity;
    /**
     * Fixed at construction and never re-read, so each click reports the position the row had when
     * this listener was built.
     */
    public final int position;
    public final LinearLayout layout;

    public LeaderBoardRowClickListener(LeaderBoardActivity leaderBoardActivity, int i, LinearLayout linearLayout) {
        this.activity = leaderBoardActivity;
        this.position = i;
        this.layout = linearLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LeaderBoardActivity.onCustomTabRowClick(this.activity, this.position, this.layout, view);
    }
}
