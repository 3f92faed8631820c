/*
 * Captures a float, three longs and a second float when constructed. When invoked with an f_2
 * value, it hands all of them with it to SessionScreenKt.drawSeekBarBehind and returns whatever
 * that returns.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import S0.f_2;

import kotlin.jvm.functions.Function1;

public final class SessionDrawFunction implements Function1 {

    /**
     * All five fields are final, so an instance always draws with the values it was built with.
     * Changed values need a new instance.
     */
    public final float progress;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final float scale;

    public SessionDrawFunction(
            float progress,
            long startTime,
            long endTime,
            long duration,
            float scale
    ) {
        this.progress = progress;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object p1) {
        return SessionScreenKt.drawSeekBarBehind(
                progress,
                startTime,
                endTime,
                duration,
                scale,
                (f_2) p1
        );
    }
}
