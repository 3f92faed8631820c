/*
 * Casts each incoming value to String and returns GuidedSongs.onSearchKeywordChanged's result for
 * the instance captured at construction.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import kotlin.jvm.functions.Function1;

public final class GuidedSongsTextHandler implements Function1 {

    public final GuidedSongs songs;

    public GuidedSongsTextHandler(GuidedSongs songs) {
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object text) {
        return GuidedSongs.onSearchKeywordChanged(songs, (String) text);
    }
}
