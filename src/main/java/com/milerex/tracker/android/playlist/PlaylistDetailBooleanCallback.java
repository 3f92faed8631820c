/*
 * Kotlin one-argument function that unboxes its Boolean input and forwards it, with the captured
 * activity, to PlaylistDetailActivity.onEntitlementResult.
 */
package com.milerex.tracker.android.playlist;

import kotlin.jvm.functions.Function1;

public final class PlaylistDetailBooleanCallback implements Function1 {

    public final PlaylistDetailActivity activity;

    public PlaylistDetailBooleanCallback(PlaylistDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException on null and ClassCastException on any non-Boolean
        // argument.
        boolean isGranted = (Boolean) p1;
        return PlaylistDetailActivity.onEntitlementResult(activity, isGranted);
    }
}
