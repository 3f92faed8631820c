/*
 * Reports every scroll change of the view it is set on to CircleDetailsActivity.onViewScrolled,
 * passing the new and old offsets unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsScrollListener3 implements View.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsScrollListener3(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, scrolling down 40 px from 100 arrives as scrollY 140 and oldScrollY 100;
        // working out the difference is left to the handler.
        CircleDetailsActivity.onViewScrolled(activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
