/*
 * Forwards every touch event on the view to CourseTestimoniolsAdapter.onTestimonialsTouch and
 * returns its result, which tells Android whether the event was consumed.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class CourseTestimonialsTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CourseTestimoniolsAdapter.onTestimonialsTouch(view, motionEvent);
    }
}
