/*
 * Stateless touch listener that returns softClickTouch's result, so that helper decides whether
 * Android treats the event as consumed.
 */
package com.milerex.tracker.android.utils;

import android.view.MotionEvent;
import android.view.View;

public final class SoftClickHomeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SoftClickForHomeBottomNavKt.softClickTouch(view, motionEvent);
    }
}
