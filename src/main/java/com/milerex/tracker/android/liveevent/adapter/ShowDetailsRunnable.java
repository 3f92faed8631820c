/*
 * Postpones showing an event's details until run is called. At that point
 * LiveEventItemBinder.showDetails receives the captured context, title, EventListener, detail
 * model and isLive flag. Every value is fixed at construction, so a changed flag needs a new
 * instance.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;

import com.milerex.tracker.android.liveevent.listener.EventListener;
import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class ShowDetailsRunnable implements Runnable {
    public final Context context;
    public final String title;
    public final EventListener listener;
    public final LiveEventModel.Response.DetailsModel model;
    public final boolean isLive;

    public ShowDetailsRunnable(Context context, String title, EventListener listener, LiveEventModel.Response.DetailsModel model, boolean isLive) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.model = model;
        this.isLive = isLive;
    }

    @Override
    public final void run() {
        LiveEventItemBinder.showDetails(this.context, this.title, this.listener, this.model, this.isLive);
    }
}
