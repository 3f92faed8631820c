/*
 * Runnable that calls JourneyVideoSessionService$startSession$1$myTask$1.tick with the service
 * captured at construction, making one call per run.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyVideoSessionDelayedStartTask implements Runnable {
    public final JourneyVideoSessionService service;

    public JourneyVideoSessionDelayedStartTask(JourneyVideoSessionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        JourneyVideoSessionService$startSession$1$myTask$1.tick(service);
    }
}
