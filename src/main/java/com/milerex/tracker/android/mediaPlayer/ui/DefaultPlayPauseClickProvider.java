/*
 * Holds no state; each invoke returns whatever SessionActions.defaultPlayPauseClick() yields, so
 * all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultPlayPauseClickProvider implements Function0 {
    public DefaultPlayPauseClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultPlayPauseClick();
    }
}
