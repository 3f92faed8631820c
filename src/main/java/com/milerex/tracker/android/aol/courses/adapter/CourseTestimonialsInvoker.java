/*
 * Wraps a deferred call to CourseTestimoniolsAdapter.updateTestimonials using an adapter, an index
 * and a flag captured at construction, and returns whatever that call returns when invoked.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import kotlin.jvm.functions.Function0;

public final class CourseTestimonialsInvoker implements Function0 {
    public final CourseTestimoniolsAdapter adapter;
    public final int index;
    /**
     * Passed through unchanged as the third argument of updateTestimonials.
     */
    public final boolean before;

    public CourseTestimonialsInvoker(CourseTestimoniolsAdapter adapter, int index, boolean before) {
        this.adapter = adapter;
        this.index = index;
        this.before = before;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        boolean z = this.before;
        return CourseTestimoniolsAdapter.updateTestimonials(this.adapter, i, z);
    }
}
