/*
 * Sends a view click to one of three activities' static click handlers, chosen by the type code
 * captured at construction.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

public final class SessionSummaryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as AppCompatActivity so that one field can hold any of the three activities. Each
     * branch narrows it again, so the instance must match its code.
     */
    public final AppCompatActivity activity;

    public SessionSummaryClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to SessionSummaryActivity and code 1 to CircleCreateActivity. Every other
        // value, negative ones included, falls through to SongDetailsActivity.
        switch (this.type) {
            case 0:
                SessionSummaryActivity.onViewClicked((SessionSummaryActivity) this.activity, view);
                return;
            case 1:
                CircleCreateActivity.onViewClicked((CircleCreateActivity) this.activity, view);
                return;
            default:
                SongDetailsActivity.onViewClicked((SongDetailsActivity) this.activity, view);
                return;
        }
    }
}
