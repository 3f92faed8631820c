/*
 * Forwards a view click to the static ZoomLiveEventCreateActivity.handleViewClick; no activity
 * instance is held.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventCreateClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.handleViewClick(view);
    }
}
