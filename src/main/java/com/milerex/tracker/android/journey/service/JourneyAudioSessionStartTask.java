/*
 * Runnable that calls JourneyAudioSessionService$startSession$1$myTask$1.tick with the service
 * captured at construction; each run makes exactly one such call.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyAudioSessionStartTask implements Runnable {
    public final JourneyAudioSessionService service;

    public JourneyAudioSessionStartTask(JourneyAudioSessionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        JourneyAudioSessionService$startSession$1$myTask$1.tick(service);
    }
}
