/*
 * Picks the work to run by kind: 0 calls PlayListAudioService.runOnInfo$lambda$9, and any other
 * value calls the WisdomRunningService tick task lambda.
 */
package com.milerex.tracker.android.playlist;

import android.app.Service;

import com.milerex.tracker.android.wisdom.WisdomRunningService;
import com.milerex.tracker.android.wisdom.WisdomRunningService$startSession$1$myTask$1;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Service service;

    /**
     * For kind 0 the service must be a PlayListAudioService and otherwise a WisdomRunningService,
     * or run throws ClassCastException.
     */
    public DispatchingRunnable(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayListAudioService.runOnInfo$lambda$9((PlayListAudioService) this.service);
                return;
            default:
                WisdomRunningService$startSession$1$myTask$1.tick$lambda$0((WisdomRunningService) this.service);
                return;
        }
    }
}
