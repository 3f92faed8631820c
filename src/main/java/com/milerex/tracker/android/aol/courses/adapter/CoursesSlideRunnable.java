/*
 * Runs CoursesSlideAdapter.syncItemHeight or ZoomLiveEventCreateActivity.showPopupAtAnchor, picked
 * by an integer fixed at construction. The two untyped stored objects are cast to that method's
 * parameter types when the task runs.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity;

public final class CoursesSlideRunnable implements Runnable {

    // selects which task run dispatches to
    public final int variant;
    public final Object first;
    public final Object second;

    public CoursesSlideRunnable(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                CoursesSlideAdapter.syncItemHeight((CoursesSlideAdapter.ViewHolder) this.first, (CoursesSlideAdapter) this.second);
                return;
            default:
                // Every variant other than 0 lands here, so the first object must be a View and
                // the second a PopupWindow.
                ZoomLiveEventCreateActivity.showPopupAtAnchor((View) this.first, (PopupWindow) this.second);
                return;
        }
    }
}
