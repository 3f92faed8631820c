/*
 * Function0 that returns WisdomRunningService.createAudioFocusRequest for the captured service.
 */
package com.milerex.tracker.android.wisdom;

import kotlin.jvm.functions.Function0;

public final class RunningServiceSupplier implements Function0 {
    public final WisdomRunningService service;

    public RunningServiceSupplier(WisdomRunningService wisdomRunningService) {
        this.service = wisdomRunningService;
    }

    /**
     * Nothing is cached here, so every invoke() calls createAudioFocusRequest again.
     */
    @Override
    public final Object invoke() {
        return WisdomRunningService.createAudioFocusRequest(this.service);
    }
}
