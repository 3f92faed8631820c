/*
 * Shared click listener with three branches chosen by kind: refreshing the music fragment,
 * forwarding a background music click on the journey audio player, or creating a custom streak.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.statics.CreateCustomStreak;

/**
 * Sends the click to one of three handlers, chosen by {@code kind}.
 */
public final class TripleClickDispatcher implements View.OnClickListener {

    /**
     * Only 0 and 1 are matched explicitly; any other value runs the create streak handler.
     */
    public final int kind;
    /**
     * Must be the type the chosen branch casts to, or ClassCastException is thrown.
     */
    public final Object target;

    public TripleClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    MusicFragment.onRefreshClick((MusicFragment) target, view);
                    return;
                }
            case 1:
                {
                    JourneyAudioPlayerActivity.forwardBackgroundMusicClick((JourneyAudioPlayerActivity) target, view);
                    return;
                }
            default:
                {
                    CreateCustomStreak.onCreateStreakClick((CreateCustomStreak) target, view);
                    return;
                }
        }
    }
}
