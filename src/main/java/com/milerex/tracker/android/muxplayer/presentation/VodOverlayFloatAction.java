/*
 * Turns a seek fraction into a call on the seek callback. It passes the callback, the stored
 * duration in the same units as that duration, and the unboxed fraction to a static routine.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import kotlin.jvm.functions.Function1;

public final class VodOverlayFloatAction implements Function1 {
    public final long duration;
    public final Function1 onSeek;

    public VodOverlayFloatAction(long duration, Function1 onSeek) {
        this.onSeek = onSeek;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object fraction) {
        // The fraction must be a non-null Float; a null throws NullPointerException on unboxing.
        return VodOverlayKt.invokeSeekFraction(this.onSeek, this.duration, ((Float) fraction).floatValue());
    }
}
