/*
 * Runnable that passes the captured service and integer to
 * JourneyVideoSessionService.handleAudioFocusChange; the integer is fixed at construction, so each
 * distinct value needs its own task.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyVideoSessionIndexTask implements Runnable {
    public final JourneyVideoSessionService service;
    public final int position;

    public JourneyVideoSessionIndexTask(JourneyVideoSessionService service, int position) {
        this.service = service;
        this.position = position;
    }

    @Override
    public final void run() {
        JourneyVideoSessionService.handleAudioFocusChange(service, position);
    }
}
