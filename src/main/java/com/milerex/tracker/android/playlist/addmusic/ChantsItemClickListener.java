/*
 * Click handler that keeps the reminder, fragment, position and adapter for one list item. On each
 * click it forwards them, with the clicked view, to
 * ChantsFragment.GuidedMeditationAdapter.onImageAddClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ChantsItemClickListener implements View.OnClickListener {
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;
    public final ChantsFragment fragment;
    /**
     * Stored when the listener is created and never updated here, so it names the item's slot at
     * the moment the listener was made.
     */
    public final int position;
    public final ChantsFragment.GuidedMeditationAdapter adapter;

    public ChantsItemClickListener(Models.GuidedMusicModel.responseModel.RemindersModel reminder, ChantsFragment fragment, int position, ChantsFragment.GuidedMeditationAdapter adapter) {
        this.reminder = reminder;
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ChantsFragment.GuidedMeditationAdapter.onImageAddClick(reminder, fragment, position, adapter, v);
    }

}
