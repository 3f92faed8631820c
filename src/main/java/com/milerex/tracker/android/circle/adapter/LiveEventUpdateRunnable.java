package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

/**
 * Carries a share result into handleShareResult. The constructor takes adapter, text, item, flag,
 * which differs from the field order.
 */
public final class LiveEventUpdateRunnable implements Runnable {
    public final boolean flag;
    public final String text;
    public final LiveEventDataAdapter1 adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventUpdateRunnable(LiveEventDataAdapter1 adapter, String text, CircleDetailsModel.Response.Detail.Item item, boolean flag) {
        this.flag = flag;
        this.text = text;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        LiveEventDataAdapter1.handleShareResult(adapter, text, item, flag);
    }
}
