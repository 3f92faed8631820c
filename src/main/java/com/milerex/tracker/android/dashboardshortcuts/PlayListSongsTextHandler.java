/*
 * Casts each incoming value to String and returns PlayListSongs.onSearchKeywordChanged's result
 * for the instance captured at construction; a null passes the cast.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import kotlin.jvm.functions.Function1;

public final class PlayListSongsTextHandler implements Function1 {

    public final PlayListSongs songs;

    public PlayListSongsTextHandler(PlayListSongs songs) {
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object text) {
        return PlayListSongs.onSearchKeywordChanged(songs, (String) text);
    }
}
