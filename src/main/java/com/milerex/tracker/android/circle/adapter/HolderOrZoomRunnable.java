/*
 * A Runnable that calls CircleFormAdapter.TextViewHolder.showKeyboard on a holder for kind 0. For
 * any other kind it calls ZoomLiveAdapter.resetLiveClickFlag on a ZoomLiveAdapter.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter;

public final class HolderOrZoomRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Unlike the other kind-dispatching classes here, the constructor takes the target before the
     * kind.
     */
    public HolderOrZoomRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CircleFormAdapter.TextViewHolder.showKeyboard((CircleFormAdapter.TextViewHolder) target);
                return;
            default:
                ZoomLiveAdapter.resetLiveClickFlag((ZoomLiveAdapter) target);
        }
    }
}
