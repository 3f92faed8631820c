/*
 * Unboxes its argument as an Integer and returns SessionActions.defaultSeekChange for it; null
 * throws NullPointerException, a non-Integer ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultSeekChangeMapper implements Function1 {
    public DefaultSeekChangeMapper() {
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionActions.defaultSeekChange(((Integer) object0).intValue());
    }
}
