/*
 * Casts each incoming value to String and returns ChantSongs.onSearchKeywordChanged's result for
 * the instance captured at construction.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import kotlin.jvm.functions.Function1;

public final class ChantSongsTextHandler implements Function1 {

    public final ChantSongs songs;

    public ChantSongsTextHandler(ChantSongs songs) {
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object text) {
        return ChantSongs.onSearchKeywordChanged(songs, (String) text);
    }
}
