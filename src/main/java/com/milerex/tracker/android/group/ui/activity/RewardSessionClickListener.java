/*
 * Click listener that selects a handler by the type code given at construction and casts the
 * stored AppCompatActivity to the class that handler takes before forwarding the view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.livesession.ui.VideoSessionActivity;

public final class RewardSessionClickListener implements View.OnClickListener {

    public final int type;

    public final AppCompatActivity activity;

    public RewardSessionClickListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a GroupRewardActivity; any other value needs a VideoSessionActivity,
        // otherwise ClassCastException is thrown when the view is clicked.
        switch (this.type) {
            case 0:
                GroupRewardActivity.onBackClicked((GroupRewardActivity) this.activity, view);
                return;
            default:
                VideoSessionActivity.onCompleteClick((VideoSessionActivity) this.activity, view);
                return;
        }
    }
}
