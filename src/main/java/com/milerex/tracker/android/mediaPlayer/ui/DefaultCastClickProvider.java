/*
 * Holds no state; each invoke returns whatever SessionActions.defaultCastClick() yields, so
 * instances are interchangeable.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultCastClickProvider implements Function0 {
    public DefaultCastClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultCastClick();
    }
}
