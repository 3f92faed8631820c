/*
 * A click listener shared by two screens, chosen by the kind code. Kind 0 calls
 * CircleLiveEventAdapter.handleMenuClick; any other kind runs
 * JourneyEndSessionAdapter.onDeeplinkClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;
import com.milerex.tracker.android.journey.adapter.JourneyEndSessionAdapter;
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel;

public final class LiveEventOrJourneyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg0;
    /**
     * Typed as the common RecyclerView.Adapter base so either adapter fits; each branch casts it
     * to the concrete type it needs.
     */
    public final RecyclerView.Adapter adapter;

    public LiveEventOrJourneyClickListener(int i, RecyclerView.Adapter adapter, Object obj) {
        this.kind = i;
        this.arg0 = obj;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both branches pass the model in arg0 before the adapter, while the constructor
                // takes the adapter before the model.
                CircleLiveEventAdapter.handleMenuClick((CircleDetailsModel.Response.Detail.Item) this.arg0, (CircleLiveEventAdapter) this.adapter, view);
                return;
            default:
                JourneyEndSessionAdapter.onDeeplinkClick((JourneyEndSessionModel.Response.JourneyProgressEndScreenModel) this.arg0, (JourneyEndSessionAdapter) this.adapter, view);
                return;
        }
    }
}
