/*
 * Forwards a click on an event entry to CircleGurudevEventsAdapter.onItemClick, passing the
 * captured detail first, then the adapter, then the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevCircleEventModel;

public final class GurudevEventClickListener implements View.OnClickListener {

    /**
     * The constructor and the callback both take detail before adapter; keep that order in step if
     * either signature changes.
     */
    public final GurudevCircleEventModel.Response.Detail detail;
    public final CircleGurudevEventsAdapter adapter;

    public GurudevEventClickListener(GurudevCircleEventModel.Response.Detail detail,
                                     CircleGurudevEventsAdapter adapter) {
        this.detail = detail;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        CircleGurudevEventsAdapter.onItemClick(detail, adapter, v);
    }
}
