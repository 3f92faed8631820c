/*
 * Stateless Function0 that returns the overlay's empty-action result; it has no fields, so one
 * instance can be reused.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import kotlin.jvm.functions.Function0;

public final class LiveOverlayAction implements Function0 {
    @Override
    public final Object invoke() {
        return LiveOverlayKt.emptyAction();
    }
}
