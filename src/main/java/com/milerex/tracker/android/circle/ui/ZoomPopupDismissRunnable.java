/*
 * Captures an anchor view and a popup window at construction; running it later passes both to the
 * event-create activity's static dismiss handler, so the call uses the same pair whenever it runs.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class ZoomPopupDismissRunnable implements Runnable {
    public final View anchorView;
    public final PopupWindow popupWindow;

    public ZoomPopupDismissRunnable(View view, PopupWindow popupWindow) {
        this.anchorView = view;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        ZoomLiveEventCreateActivity.dismissPopupWindow(this.anchorView, this.popupWindow);
    }
}
