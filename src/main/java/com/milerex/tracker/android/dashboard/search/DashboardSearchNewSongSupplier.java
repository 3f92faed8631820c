/*
 * Each invoke calls NewSongAdapter.resolveImageSizePx on the activity captured at construction and
 * returns the result unchanged; nothing is cached here, so every call reaches that method again.
 */
package com.milerex.tracker.android.dashboard.search;

import kotlin.jvm.functions.Function0;

public final class DashboardSearchNewSongSupplier implements Function0 {

    public final DashboardSearchActivity activity;
    public DashboardSearchNewSongSupplier(DashboardSearchActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke() {
        return DashboardSearchActivity.NewSongAdapter.resolveImageSizePx(activity);
    }
}
