/*
 * Callback that casts its single input to String and returns ChantSongs.onErrorChanged's result
 * for the captured instance; a null passes the cast.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import kotlin.jvm.functions.Function1;

public final class ChantSongsQueryHandler implements Function1 {

    public final ChantSongs songs;

    public ChantSongsQueryHandler(ChantSongs songs) {
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object error) {
        return ChantSongs.onErrorChanged(songs, (String) error);
    }
}
