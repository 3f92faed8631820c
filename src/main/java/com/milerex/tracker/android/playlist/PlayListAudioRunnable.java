/*
 * Runnable wrapper whose run calls PlayListAudioService.runScheduledTask on the service given at
 * construction, on whichever thread executes it.
 */
package com.milerex.tracker.android.playlist;

public final class PlayListAudioRunnable implements Runnable {
    public final PlayListAudioService service;

    public PlayListAudioRunnable(PlayListAudioService playListAudioService) {
        this.service = playListAudioService;
    }

    @Override
    public final void run() {
        PlayListAudioService.runScheduledTask(service);
    }
}
