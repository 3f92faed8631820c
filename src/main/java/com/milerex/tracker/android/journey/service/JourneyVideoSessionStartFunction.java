/*
 * Deferred call that captures a JourneyVideoSessionService, two ints and a flag. When invoked, it
 * returns the result of invokeStopSelfAfterPrefsFlush with those values.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyVideoSessionStartFunction implements Function0 {
    public final boolean flag;
    public final JourneyVideoSessionService service;
    public final int value;
    public final int extraValue;

    public JourneyVideoSessionStartFunction(JourneyVideoSessionService journeyVideoSessionService, int i, boolean z, int i2) {
        this.service = journeyVideoSessionService;
        this.value = i;
        this.flag = z;
        this.extraValue = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flag = this.flag;
        int extraValue = this.extraValue;
        // The arguments go in the order service, value, flag, extraValue, which is the
        // constructor's order. The two ints share a type, so swapping them at construction would
        // compile but pass the wrong values.
        return JourneyVideoSessionService.invokeStopSelfAfterPrefsFlush(this.service, this.value, flag, extraValue);
    }
}
