/*
 * Forwards a click on a song row to the static
 * GuidedMeditationActivity.SongAdapter.ViewHolder.onItemClick, passing the callback and song
 * captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class SongClickListener implements View.OnClickListener {

    /**
     * Raw Function1 that this class never invokes; it is only handed to the handler.
     */
    public final Function1 clickCallback;

    public final Models.SearchSongModel.responseModel.RemindersModel.ValuesModel song;

    public SongClickListener(Function1 function1, Models.SearchSongModel.responseModel.RemindersModel.ValuesModel valuesModel) {
        this.clickCallback = function1;
        this.song = valuesModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing is checked here, so a null callback or song reaches the handler as is.
        GuidedMeditationActivity.SongAdapter.ViewHolder.onItemClick(this.clickCallback, this.song, view);
    }
}
