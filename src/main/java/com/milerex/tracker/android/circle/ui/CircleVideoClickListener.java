/*
 * Routes a click to SendNudgeActivity.onNudgeClick for type 0, or to
 * VideoSessionActivity.onBackPressedClick for any other code. The stored activity is typed as
 * AppCompatActivity, so both target classes must extend it. It is cast to the concrete class on
 * each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.livesession.ui.VideoSessionActivity;

public final class CircleVideoClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final AppCompatActivity activity;

    public CircleVideoClickListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SendNudgeActivity.onNudgeClick((SendNudgeActivity) activity, view);
                return;
            default:
                VideoSessionActivity.onBackPressedClick((VideoSessionActivity) activity, view);
                return;
        }
    }
}
