/*
 * Routes a click by id using a Serializable payload and a target object. Id 0 treats them as a
 * streak value item and a StreakOptionAdapter and calls handleExclude. Any other id treats them as
 * a Calendar and a DashboardFragment for onLoadDataCalendarClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;
import com.milerex.tracker.android.dashboard.DashboardFragment;

import java.io.Serializable;
import java.util.Calendar;

public final class CircleStreakClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Typed as Serializable so that both a streak value item and a Calendar fit. The concrete type
     * is chosen by id and checked only by the cast at click time.
     */
    public final Serializable payload;
    public final Object target;

    public CircleStreakClickListener(int id, Serializable payload, Object target) {
        this.id = id;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CircleStreakSettingsModel.Item.ValueItem valueItem = (CircleStreakSettingsModel.Item.ValueItem) this.payload;
                StreakOptionAdapter.handleExclude((StreakOptionAdapter) this.target, valueItem, view);
                return;
            }
            default:
                DashboardFragment.onLoadDataCalendarClick((Calendar) this.payload, (DashboardFragment) this.target, view);
                return;
        }
    }
}
