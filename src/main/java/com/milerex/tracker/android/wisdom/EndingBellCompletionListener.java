/*
 * Passes a MediaPlayer completion, along with the service captured at construction, to the static
 * handler in WisdomRunningService$playEndingBellFreomRaw$2.
 */
package com.milerex.tracker.android.wisdom;

import android.media.MediaPlayer;

public final class EndingBellCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Gives the static handler the service instance to act on. It is passed on exactly as given,
     * null included.
     */
    public final WisdomRunningService service;

    public EndingBellCompletionListener(WisdomRunningService wisdomRunningService) {
        this.service = wisdomRunningService;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        WisdomRunningService$playEndingBellFreomRaw$2.handleCompletion(this.service, mediaPlayer);
    }
}
