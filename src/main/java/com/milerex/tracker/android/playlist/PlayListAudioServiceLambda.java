/*
 * Holds a PlayListAudioService, a track index, a stop flag and a start id, and on invoke passes
 * all four to PlayListAudioService.runStopSelfAfterPrefsFlushLambda$lambda$8.
 */
package com.milerex.tracker.android.playlist;

import kotlin.jvm.functions.Function0;

public final class PlayListAudioServiceLambda implements Function0 {
    public final int trackIndex;
    public final boolean stop;
    public final int startId;
    public final PlayListAudioService service;

    public PlayListAudioServiceLambda(PlayListAudioService playListAudioService, int i, boolean z, int i2) {
        this.service = playListAudioService;
        this.trackIndex = i;
        this.stop = z;
        this.startId = i2;
    }

    @Override
    public final Object invoke() {
        boolean z = this.stop;
        int i = this.startId;
        // The call order is service, track index, stop flag, start id, matching the constructor's
        // parameter order.
        return PlayListAudioService.runStopSelfAfterPrefsFlushLambda$lambda$8(this.service, this.trackIndex, z, i);
    }
}
