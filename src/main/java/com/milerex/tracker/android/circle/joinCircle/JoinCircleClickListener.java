/*
 * A click listener that forwards each click and the clicked view to the static
 * JoinCircleActivity.onButtonClick, along with the activity captured at construction.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

public final class JoinCircleClickListener implements View.OnClickListener {

    public final JoinCircleActivity activity;

    public JoinCircleClickListener(JoinCircleActivity joinCircleActivity) {
        this.activity = joinCircleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinCircleActivity.onButtonClick(this.activity, view);
    }
}
