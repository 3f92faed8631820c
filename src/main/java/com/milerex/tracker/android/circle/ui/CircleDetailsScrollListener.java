/*
 * Serves as both a scroll listener and a task failure listener, each forwarding to a static
 * handler, with no stored state. A scroll change goes with all four coordinates to
 * onScrollChanged; a failed task's exception goes to Home.showErrorAndRetryButton.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.OnFailureListener;
import com.milerex.tracker.android.dashboard.Home;

public final class CircleDetailsScrollListener implements NestedScrollView.OnScrollChangeListener, OnFailureListener {
    public CircleDetailsScrollListener() {}

    @Override
    public void onFailure(Exception exc) {
        Home.showErrorAndRetryButton(exc);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CircleDetailsActivity.onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * The int argument is ignored, so instances built this way behave the same as those from the
     * no-argument constructor.
     */
    public CircleDetailsScrollListener(int type) {}
}
