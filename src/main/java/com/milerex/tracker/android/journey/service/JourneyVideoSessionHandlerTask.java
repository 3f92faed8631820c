/*
 * Runnable that calls JourneyVideoSessionService.nudgeAudioRouteForService on the captured service
 * each time it is run.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyVideoSessionHandlerTask implements Runnable {
    public final JourneyVideoSessionService service;

    public JourneyVideoSessionHandlerTask(JourneyVideoSessionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        JourneyVideoSessionService.nudgeAudioRouteForService(service);
    }
}
