/*
 * Sends a view click to CircleEditDetailActivity.onProfileImageClick together with the activity
 * held from construction; the listener adds no logic of its own between click and call.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailClickListener2 implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailClickListener2(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onProfileImageClick(this.activity, view);
    }
}
