/*
 * Carries an adapter position and an extra object alongside the target, so one listener per row
 * can hand a click, with its row context, to a static handler. The type code picks between a music
 * adapter item handler and a leaderboard tab handler. The extra must be a CircleMusicItem or a
 * LinearLayout to match.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem;
import com.milerex.tracker.android.leaderboard.LeaderBoardActivity;

public final class CircleMusicItemClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final Object target;
    /**
     * Fixed at construction and passed through unchanged; it is not looked up again when the click
     * arrives.
     */
    public final int position;
    public final Object extra;

    public CircleMusicItemClickListener(Object target, int position, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // With type 0 the extra is cast to CircleMusicItem; otherwise it is cast to LinearLayout,
        // so a wrong pairing throws ClassCastException on click.
        switch (type) {
            case 0:
                CircleMusicAdapter.MusicViewHolder.handleItemClick((CircleMusicAdapter) target, position, (CircleMusicItem) extra, view);
                return;
            default:
                LeaderBoardActivity.onTabClick((LeaderBoardActivity) target, position, (LinearLayout) extra, view);
                return;
        }
    }
}
