/*
 * A stateless click listener that hands every click on its view to the live-event screen's
 * success-card handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onSuccessCardClick(view);
    }
}
