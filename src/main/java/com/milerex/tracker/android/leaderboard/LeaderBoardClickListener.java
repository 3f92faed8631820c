/*
 * Turns a click on a view into a call to LeaderBoardActivity.onLeaderBoardClick, passing the
 * stored activity and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

public final class LeaderBoardClickListener implements View.OnClickListener {
    public final LeaderBoardActivity activity;

    public LeaderBoardClickListener(LeaderBoardActivity leaderBoardActivity) {
        this.activity = leaderBoardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LeaderBoardActivity.onLeaderBoardClick(this.activity, view);
    }
}
