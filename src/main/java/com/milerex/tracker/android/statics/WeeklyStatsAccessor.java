package com.milerex.tracker.android.statics;

import com.milerex.tracker.android.utils.Models$WeeklyStatsModel;

public final class WeeklyStatsAccessor {
    /**
     * No bounds or null check here; callers pass a valid index and a filled response.
     */
    public static Object getStatAt(Models$WeeklyStatsModel models$WeeklyStatsModel, int i) {
        return models$WeeklyStatsModel.getResponse().getStats().get(i);
    }
}
