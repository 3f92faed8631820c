/*
 * Hands a tap on an event row to CircleGurudevEventsAdapter.openDetailLink. The event Detail is
 * passed before the adapter, and the clicked view comes last.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevCircleEventModel;

public final class CircleGurudevEventClickListener implements View.OnClickListener {
    public final GurudevCircleEventModel.Response.Detail detail;
    public final CircleGurudevEventsAdapter adapter;

    public CircleGurudevEventClickListener(GurudevCircleEventModel.Response.Detail detail, CircleGurudevEventsAdapter adapter) {
        this.detail = detail;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The order here is detail then adapter, the reverse of CircleGurudevFeedClickListener,
        // which passes the adapter first.
        CircleGurudevEventsAdapter.openDetailLink(detail, adapter, it);
    }
}
