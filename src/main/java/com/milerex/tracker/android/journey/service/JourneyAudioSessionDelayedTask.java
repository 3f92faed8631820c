/*
 * Runnable that calls JourneyAudioSessionService.runDelayedTask on the service captured at
 * construction, for use wherever a deferred Runnable is accepted.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyAudioSessionDelayedTask implements Runnable {
    public final JourneyAudioSessionService service;

    public JourneyAudioSessionDelayedTask(JourneyAudioSessionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        JourneyAudioSessionService.runDelayedTask(service);
    }
}
