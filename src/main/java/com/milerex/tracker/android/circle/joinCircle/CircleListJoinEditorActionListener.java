/*
 * An editor action listener for a text field. It passes the field, the action id and the key
 * event, together with the captured activity, to the static CircleListJoinActivity.onEditorAction.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CircleListJoinEditorActionListener implements TextView.OnEditorActionListener {

    public final CircleListJoinActivity activity;

    public CircleListJoinEditorActionListener(CircleListJoinActivity circleListJoinActivity) {
        this.activity = circleListJoinActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returns that method's boolean unchanged; under the TextView contract, true marks the
        // action as consumed. The keyEvent can be null when the action comes from the soft
        // keyboard rather than an Enter key.
        return CircleListJoinActivity.onEditorAction(this.activity, textView, i, keyEvent);
    }
}
