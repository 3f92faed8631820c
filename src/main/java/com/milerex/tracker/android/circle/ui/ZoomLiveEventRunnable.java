/*
 * Runnable that, when run, calls ZoomLiveEventCreateActivity.onViewPosted with the activity and
 * view it was built with; nothing ties it to a thread, so timing depends on where it is posted.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventRunnable implements Runnable {
    public final /* synthetic */ ZoomLiveEventCreateActivity activity;
    public final /* synthetic */ View view;

    public /* synthetic */ ZoomLiveEventRunnable(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, View view) {
        this.activity = zoomLiveEventCreateActivity;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZoomLiveEventCreateActivity.onViewPosted(this.activity, this.view);
    }
}
