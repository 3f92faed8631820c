/*
 * Forwards editor actions from a text field to the circle-list join activity's onCodeEditorAction.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CircleListEditorActionListener implements TextView.OnEditorActionListener {
    public final CircleListJoinActivity activity;

    public CircleListEditorActionListener(CircleListJoinActivity circleListJoinActivity) {
        this.activity = circleListJoinActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The boolean is handed straight back to TextView, where true marks the action as
        // consumed.
        return CircleListJoinActivity.onCodeEditorAction(this.activity, textView, actionId, keyEvent);
    }
}
