/*
 * Callback that casts its input to Models.SearchGuidedMusicModel and returns
 * ChantSongs.onSongsChanged's result for the instance captured at construction; any other type
 * throws ClassCastException.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ChantSongsSearchResultHandler implements Function1 {

    public final ChantSongs songs;

    public ChantSongsSearchResultHandler(ChantSongs songs) {
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object result) {
        return ChantSongs.onSongsChanged(songs, (Models.SearchGuidedMusicModel) result);
    }
}
