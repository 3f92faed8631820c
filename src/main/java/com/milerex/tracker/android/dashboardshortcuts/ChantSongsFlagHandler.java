/*
 * One-argument callback that casts its input to Boolean and returns ChantSongs.onLoadingChanged's
 * result for the captured ChantSongs instance.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import kotlin.jvm.functions.Function1;

public final class ChantSongsFlagHandler implements Function1 {

    public final ChantSongs songs;

    public ChantSongsFlagHandler(ChantSongs songs) {
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object flag) {
        return ChantSongs.onLoadingChanged(songs, (Boolean) flag);
    }
}
