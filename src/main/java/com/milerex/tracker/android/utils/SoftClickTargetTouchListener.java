/*
 * Touch listener that passes a captured Integer together with each view and event to
 * SoftClickForHomeBottomNavKt.softTouchButtonTouch and returns its result.
 */
package com.milerex.tracker.android.utils;

import android.view.MotionEvent;
import android.view.View;

public final class SoftClickTargetTouchListener implements View.OnTouchListener {
    /**
     * A boxed Integer, so it may be null, and it is passed through without unboxing.
     */
    public final Integer touchTarget;

    public SoftClickTargetTouchListener(Integer num) {
        this.touchTarget = num;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SoftClickForHomeBottomNavKt.softTouchButtonTouch(this.touchTarget, view, motionEvent);
    }
}
