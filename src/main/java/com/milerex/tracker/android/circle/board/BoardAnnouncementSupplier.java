/*
 * Zero-argument function that returns BoardAnnouncementActivity.createViewModel for the captured
 * activity, calling it again on each invoke with no caching here.
 */
package com.milerex.tracker.android.circle.board;

import kotlin.jvm.functions.Function0;

public final class BoardAnnouncementSupplier implements Function0 {

    public final BoardAnnouncementActivity activity;

    public BoardAnnouncementSupplier(BoardAnnouncementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return BoardAnnouncementActivity.createViewModel(activity);
    }
}
