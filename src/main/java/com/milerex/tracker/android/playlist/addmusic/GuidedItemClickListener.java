/*
 * Click handler that keeps the reminder, fragment, position and adapter for one list item. On each
 * click it forwards them, with the clicked view, to
 * GuidedFragment.GuidedMeditationAdapter.onAddMusicClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedItemClickListener implements View.OnClickListener {
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;
    public final GuidedFragment fragment;
    /**
     * Set once in the constructor and not refreshed, so it reflects the item's position when the
     * listener was created.
     */
    public final int position;
    public final GuidedFragment.GuidedMeditationAdapter adapter;

    public GuidedItemClickListener(Models.GuidedMusicModel.responseModel.RemindersModel reminder, GuidedFragment fragment, int position, GuidedFragment.GuidedMeditationAdapter adapter) {
        this.reminder = reminder;
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuidedFragment.GuidedMeditationAdapter.onAddMusicClick(reminder, fragment, position, adapter, v);
    }

}
