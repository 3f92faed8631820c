/*
 * Click listener tied to one row of a CourseFaqAdapter: every click calls
 * CourseFaqAdapter.toggleExpanded with the stored adapter, the position fixed at construction and
 * the clicked view.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;

public final class CourseFaqClickListener implements View.OnClickListener {
    public final CourseFaqAdapter adapter;
    public final int position;

    public CourseFaqClickListener(CourseFaqAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CourseFaqAdapter.toggleExpanded(this.adapter, this.position, view);
    }
}
