/*
 * Holds no state; each invoke returns whatever SessionActions.defaultSeekTouchStart() yields, so
 * all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSeekTouchStartProvider implements Function0 {
    public DefaultSeekTouchStartProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultSeekTouchStart();
    }
}
