/*
 * Click listener holding one ZoomLiveEventCreateActivity; each tap calls
 * ZoomLiveEventCreateActivity.onTertiaryActionClick with that activity and the tapped view,
 * keeping no state of its own.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventTertiaryClickListener implements View.OnClickListener {
    public final /* synthetic */ ZoomLiveEventCreateActivity activity;

    public /* synthetic */ ZoomLiveEventTertiaryClickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onTertiaryActionClick(this.activity, view);
    }
}
