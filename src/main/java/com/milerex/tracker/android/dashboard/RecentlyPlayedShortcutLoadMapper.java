/*
 * Kotlin function that casts its argument to a shortcut Detail and returns
 * RecentlyPlayedActivity$loadShortcutData$1.openItem for the activity captured at construction and
 * that Detail.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class RecentlyPlayedShortcutLoadMapper implements Function1 {

    public final RecentlyPlayedActivity activity;

    public RecentlyPlayedShortcutLoadMapper(RecentlyPlayedActivity recentlyPlayedActivity) {
        this.activity = recentlyPlayedActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Detail throws ClassCastException here.
        return RecentlyPlayedActivity$loadShortcutData$1.openItem(this.activity, (Models.UserShortcutDetails.Response.Detail) obj);
    }
}
