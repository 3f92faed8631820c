/*
 * Runnable bound to one JourneyVideoSessionService and an int fixed at construction. When run, it
 * calls JourneyVideoSessionService.dispatchAudioFocusChange with the service and that value.
 */
package com.milerex.tracker.android.journey.service;

public final class JourneyVideoSessionNotifyRunnable implements Runnable {
    public final JourneyVideoSessionService service;
    public final int value;

    public JourneyVideoSessionNotifyRunnable(JourneyVideoSessionService journeyVideoSessionService, int i) {
        this.service = journeyVideoSessionService;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JourneyVideoSessionService.dispatchAudioFocusChange(this.service, this.value);
    }
}
