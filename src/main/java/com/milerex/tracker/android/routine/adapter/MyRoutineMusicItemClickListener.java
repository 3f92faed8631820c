/*
 * Click handler that passes one music detail and its adapter, both captured at construction, to
 * the static MyRoutineMusicListAdapter.openSongDetails along with the clicked view.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

public final class MyRoutineMusicItemClickListener implements View.OnClickListener {
    /**
     * Kept by reference from construction, so a click reports this item even if the adapter's list
     * is later replaced.
     */
    public final RoutineDetailsModel.Response.User.PresetJsonModel.MusicDetail music;
    public final MyRoutineMusicListAdapter adapter;

    public MyRoutineMusicItemClickListener(
            RoutineDetailsModel.Response.User.PresetJsonModel.MusicDetail music,
            MyRoutineMusicListAdapter adapter
    ) {
        this.music = music;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View it) {
        MyRoutineMusicListAdapter.openSongDetails(music, adapter, it);
    }
}
