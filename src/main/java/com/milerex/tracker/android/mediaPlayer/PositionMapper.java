/*
 * Casts its argument to Integer and returns mapPosition's result; a non-Integer argument throws
 * ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function1;

public final class PositionMapper implements Function1 {
    @Override
    public final Object invoke(Object object0) {
        return MediaPlayerSessionInProgressActivity.mapPosition(((Integer) object0));
    }
}
