/*
 * Deferred call that captures a JourneyAudioSessionService, two ints and a flag. When invoked, it
 * returns the result of onPrefsFlushStop with those values.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyAudioSessionStartFunction implements Function0 {
    public final boolean flag;
    public final JourneyAudioSessionService service;
    public final int value;
    public final int extraValue;

    public JourneyAudioSessionStartFunction(JourneyAudioSessionService journeyAudioSessionService, int i, boolean z, int i2) {
        this.service = journeyAudioSessionService;
        this.value = i;
        this.flag = z;
        this.extraValue = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flag = this.flag;
        int extraValue = this.extraValue;
        // The arguments go in the order service, value, flag, extraValue, which is the
        // constructor's order. Swapping the two ints at construction would go unnoticed by the
        // compiler.
        return JourneyAudioSessionService.onPrefsFlushStop(this.service, this.value, flag, extraValue);
    }
}
