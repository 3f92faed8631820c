/*
 * Deferred call that holds a service, a position, a flag and a volume, and passes them to
 * SessionRunningService.forwardStopSelfAfterPrefsFlush when invoked, returning its result.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function0;

public final class SessionRunningStartFunction implements Function0 {
    public final boolean flag;
    public final SessionRunningService service;
    public final int volume;
    public final int position;

    /**
     * The constructor takes service, position, flag, volume, which differs from the field order;
     * callers must follow the constructor order.
     */
    public SessionRunningStartFunction(SessionRunningService sessionRunningService, int position, boolean flag, int volume) {
        this.service = sessionRunningService;
        this.position = position;
        this.flag = flag;
        this.volume = volume;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flag = this.flag;
        int volume = this.volume;
        return SessionRunningService.forwardStopSelfAfterPrefsFlush(this.service, this.position, flag, volume);
    }
}
