/*
 * Click listener shared by the circle-list join screen and the journey details screen, with kind
 * choosing which activity handler runs. The activity is stored as an AppCompatActivity and cast to
 * its concrete type on click.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class CircleJoinOrJourneyClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public CircleJoinOrJourneyClickListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the join screen's back handler. Any other value runs the journey screen's
        // quit handler.
        switch (this.kind) {
            case 0:
                CircleListJoinActivity.onBackClicked((CircleListJoinActivity) this.activity, view);
                break;
            default:
                JourneyDetailsActivity.onQuitClick((JourneyDetailsActivity) this.activity, view);
                break;
        }
    }
}
