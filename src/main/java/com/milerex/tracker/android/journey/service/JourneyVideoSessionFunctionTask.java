package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that captures a JourneyVideoSessionService, a Function1 callback and an int. When run,
 * it calls invokeFocusCallback with them in the order service, callback, value.
 */
public final class JourneyVideoSessionFunctionTask implements Runnable {
    public final Function1 function;
    public final JourneyVideoSessionService service;
    public final int value;

    public JourneyVideoSessionFunctionTask(JourneyVideoSessionService journeyVideoSessionService, Function1 function1, int i) {
        this.service = journeyVideoSessionService;
        this.function = function1;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function1 function1 = this.function;
        int value = this.value;
        // The callback and the int are fixed at construction, so the value delivered is the one
        // captured when the task was built.
        JourneyVideoSessionService.invokeFocusCallback(this.service, function1, value);
    }
}
