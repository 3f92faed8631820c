/*
 * Unboxes its argument as a Boolean and returns SessionActions.defaultLoopToggle for it; null
 * throws NullPointerException, a non-Boolean ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultLoopToggleMapper implements Function1 {
    public DefaultLoopToggleMapper() {
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionActions.defaultLoopToggle(((Boolean) object0).booleanValue());
    }
}
