/*
 * Dispatches a view click to a play handler on HeartBreathActivity for kind 0, to a
 * CircleDetailsActivity handler for kind 1, or to SongDetailsActivity for any other kind, passing
 * the stored activity and the view.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import android.view.View;

import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class HeartBreathCircleSongClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Must be the subclass that kind selects, since a wrong pairing, such as a HeartBreathActivity
     * with kind 1, fails its cast only at click time.
     */
    public final AppCompatActivity target;

    public HeartBreathCircleSongClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HeartBreathActivity.onPlayButtonClicked((HeartBreathActivity) this.target, view);
                return;
            case 1:
                CircleDetailsActivity.handleSetActionClick((CircleDetailsActivity) this.target, view);
                return;
            // Every kind except 0 and 1, negatives included, arrives here.
            default:
                SongDetailsActivity.onThirdButtonClick((SongDetailsActivity) this.target, view);
                return;
        }
    }
}
