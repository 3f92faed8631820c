/*
 * Routes a click to JourneyEndSessionAdapter.onDeeplinkClick, supplying the
 * JourneyProgressEndScreenModel and adapter fixed at construction together with the clicked view;
 * no position is kept, so the model alone identifies the item.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyEndSessionModel;

public final class JourneyEndSessionProgressClickListener implements View.OnClickListener {
    public final JourneyEndSessionModel.Response.JourneyProgressEndScreenModel model;
    public final JourneyEndSessionAdapter adapter;

    public JourneyEndSessionProgressClickListener(JourneyEndSessionModel.Response.JourneyProgressEndScreenModel model, JourneyEndSessionAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JourneyEndSessionAdapter.onDeeplinkClick(model, adapter, view);
    }
}
