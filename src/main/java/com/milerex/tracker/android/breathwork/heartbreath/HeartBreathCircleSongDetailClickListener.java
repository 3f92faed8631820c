/*
 * Routes a view click by kind to the stop handler on HeartBreathActivity for 0, to
 * CircleDetailsActivity for 1, or to the start handler on SongDetailsActivity for any other value,
 * with the stored activity and view.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import android.view.View;

import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class HeartBreathCircleSongDetailClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * The compiler checks only that this is an activity; the concrete subclass must match kind, or
     * the cast in onClick throws ClassCastException.
     */
    public final AppCompatActivity target;

    public HeartBreathCircleSongDetailClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HeartBreathActivity.onStopButtonClicked((HeartBreathActivity) this.target, view);
                return;
            case 1:
                CircleDetailsActivity.onActionClick((CircleDetailsActivity) this.target, view);
                return;
            // Kinds 2 and above, and negatives, fall through to this branch.
            default:
                SongDetailsActivity.onStartButtonClick((SongDetailsActivity) this.target, view);
                return;
        }
    }
}
