/*
 * Unboxes its argument as a Boolean and returns SessionActions.defaultSetTimerToggle for it; null
 * throws NullPointerException, a non-Boolean ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultSetTimerToggleMapper implements Function1 {
    public DefaultSetTimerToggleMapper() {
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionActions.defaultSetTimerToggle(((Boolean) object0).booleanValue());
    }
}
