package com.milerex.tracker.android.playlist;

/**
 * Runnable that hands one tick of the playlist timer back to the audio service.
 */
public final class PlayListAudioTimerTask implements Runnable {

    public final PlayListAudioService service;

    public PlayListAudioTimerTask(PlayListAudioService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Each run forwards exactly one tick, using the service reference fixed at construction.
        PlayListAudioService$timer$myTask$1.tick(service);
    }
}
