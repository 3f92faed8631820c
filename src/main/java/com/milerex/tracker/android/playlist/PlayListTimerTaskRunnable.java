/*
 * Runnable whose run calls PlayListAudioService$timer$myTask$1.onTimerTick for the captured
 * service. Each run performs one tick, and scheduling and thread choice are left to the caller.
 */
package com.milerex.tracker.android.playlist;

public final class PlayListTimerTaskRunnable implements Runnable {
    public final PlayListAudioService service;

    public PlayListTimerTaskRunnable(PlayListAudioService playListAudioService) {
        this.service = playListAudioService;
    }

    @Override
    public final void run() {
        PlayListAudioService$timer$myTask$1.onTimerTick(service);
    }
}
