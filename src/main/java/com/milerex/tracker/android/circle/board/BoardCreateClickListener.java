/*
 * One click listener serving five screens; the kind set at construction selects which static
 * handler gets the stored target and the clicked view. Kind 0 cancels board creation, 1 runs a
 * DashboardFragment view action, 2 handles the music search bar, 3 forwards a close click in the
 * journey audio player, and every other value moves the calendar to the previous month.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.explore.MusicFragment;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.statics.CalenderFragment;

public final class BoardCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BoardCreateClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The target is cast per branch, so a kind/target mismatch throws ClassCastException at
        // click time, not at construction.
        switch (kind) {
            case 0:
                CircleCreateBoardActivity.onCancelClick((CircleCreateBoardActivity) target, v);
                break;
            case 1:
                DashboardFragment.handleViewCreatedActionFive((DashboardFragment) target, v);
                break;
            case 2:
                MusicFragment.onSearchBarClick((MusicFragment) target, v);
                break;
            case 3:
                JourneyAudioPlayerActivity.forwardCloseClick((JourneyAudioPlayerActivity) target, v);
                break;
            default:
                CalenderFragment.previousMonthClick((CalenderFragment) target, v);
                break;
        }
    }
}
