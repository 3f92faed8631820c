/*
 * Packages a call to CircleLiveEventAdapter.handleShareResult as a Runnable. It captures the
 * adapter, a string, the live event item and a boolean flag.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class LiveEventUpdateRunnable implements Runnable {
    public final boolean flag;
    public final String text;
    public final CircleLiveEventAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventUpdateRunnable(CircleLiveEventAdapter adapter, String text, CircleDetailsModel.Response.Detail.Item item, boolean flag) {
        this.flag = flag;
        this.text = text;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        // Arguments go in constructor order with the flag last, even though the fields are
        // assigned flag first.
        CircleLiveEventAdapter.handleShareResult(adapter, text, item, flag);
    }
}
