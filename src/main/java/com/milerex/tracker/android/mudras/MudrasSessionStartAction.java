/*
 * Captures a session service, an int, a boolean and a start id. On invoke it passes all four to
 * the service's static stop routine and returns that routine's result.
 */
package com.milerex.tracker.android.mudras;

import kotlin.jvm.functions.Function0;

public final class MudrasSessionStartAction implements Function0 {
    public final boolean flag;
    public final MudrasSessonService service;
    public final int value;
    /**
     * All fields are final, so invoke always sees the values from when the action was built, even
     * if the service gets newer start requests later.
     */
    public final int startId;

    public MudrasSessionStartAction(MudrasSessonService mudrasSessonService, int value, boolean flag, int startId) {
        this.service = mudrasSessonService;
        this.flag = flag;
        this.value = value;
        this.startId = startId;
    }

    @Override
    public final Object invoke() {
        return MudrasSessonService.stopSelfIfCurrent(this.service, this.value, this.flag, this.startId);
    }
}
