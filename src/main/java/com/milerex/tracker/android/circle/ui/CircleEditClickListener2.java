/*
 * Click listener that sends each click, with the view, to CircleEditDetailActivity.onEditGoalClick
 * for the held activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditClickListener2 implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditClickListener2(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onEditGoalClick(this.activity, view);
    }
}
