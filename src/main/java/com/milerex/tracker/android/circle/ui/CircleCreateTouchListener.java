/*
 * Routes every touch event on the view it is attached to into
 * CircleCreateActivity.onTouchDismissKeyboard.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MotionEvent;
import android.view.View;

public final class CircleCreateTouchListener implements View.OnTouchListener {
    public final CircleCreateActivity activity;

    public CircleCreateTouchListener(CircleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The handler's boolean is returned as is; true tells Android the touch was consumed, so
        // the view's own touch handling is skipped.
        return CircleCreateActivity.onTouchDismissKeyboard(activity, view, event);
    }
}
