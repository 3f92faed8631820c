/*
 * Click handler that keeps the reminder, fragment, position and adapter for one list item. Each
 * click forwards them, with the clicked view, to
 * MusicFragment.GuidedMeditationAdapter.onAddMusicClick, which decides what the click does.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

/** Lambda -> {@link MusicFragment.GuidedMeditationAdapter#onAddMusicClick} */
public final class MusicItemClickListener implements View.OnClickListener {
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;
    public final MusicFragment fragment;
    /**
     * Captured at construction and never updated here, so it gives the item's position when the
     * listener was made, not after any later list change.
     */
    public final int position;
    public final MusicFragment.GuidedMeditationAdapter adapter;

    public MusicItemClickListener(Models.GuidedMusicModel.responseModel.RemindersModel reminder, MusicFragment fragment, int position, MusicFragment.GuidedMeditationAdapter adapter) {
        this.reminder = reminder;
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        MusicFragment.GuidedMeditationAdapter.onAddMusicClick(reminder, fragment, position, adapter, v);
    }

}
