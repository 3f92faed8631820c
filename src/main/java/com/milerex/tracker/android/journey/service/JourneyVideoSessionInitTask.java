/*
 * Runnable that calls JourneyVideoSessionService.retryPlayForService on the service captured at
 * construction each time it runs.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyVideoSessionInitTask implements Runnable {
    public final JourneyVideoSessionService service;

    public JourneyVideoSessionInitTask(JourneyVideoSessionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        JourneyVideoSessionService.retryPlayForService(service);
    }
}
