/*
 * Holds no state; each invoke returns whatever SessionActions.defaultSeekTouchStop() yields, so
 * all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSeekTouchStopProvider implements Function0 {
    public DefaultSeekTouchStopProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultSeekTouchStop();
    }
}
