/*
 * Holds the search activity and, when invoked, returns what the song adapter's image-size function
 * computes from it.
 */
package com.milerex.tracker.android.dashboard.search;

import kotlin.jvm.functions.Function0;

public final class SearchAdapterLambda implements Function0 {
    public final DashboardSearchActivity activity;

    public SearchAdapterLambda(DashboardSearchActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DashboardSearchActivity.NewSongAdapter.getImageSizePx$lambda$1(this.activity);
    }
}
