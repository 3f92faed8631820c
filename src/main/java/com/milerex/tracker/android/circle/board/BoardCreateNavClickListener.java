/*
 * Uses the same five target types and kind numbering as BoardCreateClickListener, but with
 * different actions. Kind 0 posts from CircleCreateBoardActivity, 1 runs a second
 * DashboardFragment view action, 2 handles the music search button, 3 forwards the journey audio
 * player's complete-session click, and any other kind moves the calendar to the next month.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.explore.MusicFragment;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.statics.CalenderFragment;

public final class BoardCreateNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BoardCreateNavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The kind must agree with the supplied target type; negative kinds and kinds above 3 all
        // fall to the calendar branch.
        switch (kind) {
            case 0:
                CircleCreateBoardActivity.onPostButtonClick((CircleCreateBoardActivity) target, v);
                break;
            case 1:
                DashboardFragment.onViewCreatedClick2((DashboardFragment) target, v);
                break;
            case 2:
                MusicFragment.onSearchButtonClick((MusicFragment) target, v);
                break;
            case 3:
                JourneyAudioPlayerActivity.forwardCompleteSessionClick((JourneyAudioPlayerActivity) target, v);
                break;
            default:
                CalenderFragment.nextMonthClick((CalenderFragment) target, v);
                break;
        }
    }
}
