/*
 * Function1 adapter that unboxes an Integer and passes it, with the captured service, to
 * WisdomRunningService.onCallStateChanged.
 */
package com.milerex.tracker.android.wisdom;

import kotlin.jvm.functions.Function1;

public final class RunningServiceIntFunction implements Function1 {
    public final WisdomRunningService service;

    public RunningServiceIntFunction(WisdomRunningService wisdomRunningService) {
        this.service = wisdomRunningService;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException,
        // in both cases before the service is reached.
        return WisdomRunningService.onCallStateChanged(this.service, ((Integer) obj).intValue());
    }
}
