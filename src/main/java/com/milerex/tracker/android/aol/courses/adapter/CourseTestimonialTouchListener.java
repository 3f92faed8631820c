/*
 * Stateless touch listener that defers to CourseTestimoniolsAdapter.disallowParentIntercept; the
 * boolean it returns tells Android whether the touch event was consumed.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class CourseTestimonialTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return CourseTestimoniolsAdapter.disallowParentIntercept(view, event);
    }
}
