/*
 * Function1 bound to one JourneyAudioSessionService. It unboxes its Integer argument and returns
 * the result of onRetryFocusResult(service, value). A null argument throws NullPointerException at
 * intValue.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function1;

public final class JourneyAudioSessionLevelFunction implements Function1 {
    public final JourneyAudioSessionService service;

    public JourneyAudioSessionLevelFunction(JourneyAudioSessionService journeyAudioSessionService) {
        this.service = journeyAudioSessionService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return JourneyAudioSessionService.onRetryFocusResult(this.service, ((Integer) obj).intValue());
    }
}
