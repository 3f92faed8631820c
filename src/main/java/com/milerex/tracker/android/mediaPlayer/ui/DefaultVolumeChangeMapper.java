/*
 * Unboxes its argument as an Integer and returns SessionActions.defaultVolumeChange for it; null
 * throws NullPointerException, a non-Integer ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultVolumeChangeMapper implements Function1 {
    public DefaultVolumeChangeMapper() {
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionActions.defaultVolumeChange(((Integer) object0).intValue());
    }
}
