/*
 * Stateless no-argument function that returns whatever the activity's static supplyDefault
 * produces.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.supplyDefault();
    }
}
