/*
 * Forwards a view click to the back handler of HeartBreathActivity for kind 0 or of
 * SongDetailsActivity for any other kind, passing the stored activity and the view.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import android.view.View;

import com.milerex.tracker.android.session.SongDetailsActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class HeartBreathSongClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    /**
     * Must be the activity subclass its kind casts to; for example, a SongDetailsActivity with
     * kind 0 fails the cast on click.
     */
    public final AppCompatActivity target;

    public HeartBreathSongClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HeartBreathActivity.onBackButtonClicked((HeartBreathActivity) this.target, view);
                return;
            // Reached by every non-zero kind, negatives included.
            default:
                SongDetailsActivity.onBackClick((SongDetailsActivity) this.target, view);
                return;
        }
    }
}
