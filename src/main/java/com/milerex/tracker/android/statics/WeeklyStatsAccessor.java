package com.milerex.tracker.android.statics;

import com.milerex.tracker.android.utils.Models;

public final class WeeklyStatsAccessor {
    /**
     * No bounds or null check here; callers pass a valid index and a filled response.
     */
    public static Models.WeeklyStatsModel.ResponseModel.StatsModel getStatAt(Models.WeeklyStatsModel weeklyStats, int index) {
        return weeklyStats.getResponse().getStats().get(index);
    }
}
