/*
 * Click listener that carries an event code, an adapter and a payload, and routes the click by the
 * event code. Event 0 treats the payload as a GurudevFeedModel item and calls
 * CircleAskGurudevAdapter.onItemClick. Any other event treats the adapter as
 * JourneyAndSuggestionAdapter and the payload as a HashMap for openTodaySuggestion.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;
import com.milerex.tracker.android.dashboard.adapter.JourneyAndSuggestionAdapter;

import java.util.HashMap;

public final class CircleItemClickListener implements View.OnClickListener {
    public final int event;
    public final Object payload;
    public final RecyclerView.Adapter adapter;

    /**
     * The argument order is event, adapter, payload. The adapter is typed only as
     * RecyclerView.Adapter, so its concrete type is checked by the cast at click time.
     */
    public CircleItemClickListener(int event, RecyclerView.Adapter adapter, Object payload) {
        this.event = event;
        this.payload = payload;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int event = this.event;
        Object payload = this.payload;
        RecyclerView.Adapter adapter = this.adapter;
        switch (event) {
            case 0:
                CircleAskGurudevAdapter.onItemClick((GurudevFeedModel.Response.Item.ItemX) payload, (CircleAskGurudevAdapter) adapter, view);
                return;
            default:
                JourneyAndSuggestionAdapter.openTodaySuggestion((JourneyAndSuggestionAdapter) adapter, (HashMap) payload, view);
                return;
        }
    }
}
