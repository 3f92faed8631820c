/*
 * Deferred Function0 call that runs WisdomRunningService.stopSelfIfCurrent with the service and
 * three values captured when it was built.
 */
package com.milerex.tracker.android.wisdom;

import kotlin.jvm.functions.Function0;

public final class RunningServiceBoundSupplier implements Function0 {
    public final WisdomRunningService service;
    public final int firstValue;
    public final boolean flag;
    public final int secondValue;

    /**
     * Order matters. The values reach stopSelfIfCurrent as firstValue, flag, secondValue, the same
     * positions they take here after the service.
     */
    public RunningServiceBoundSupplier(WisdomRunningService wisdomRunningService, int firstValue, boolean flag, int secondValue) {
        this.service = wisdomRunningService;
        this.firstValue = firstValue;
        this.flag = flag;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        return WisdomRunningService.stopSelfIfCurrent(this.service, this.firstValue, this.flag, this.secondValue);
    }
}
