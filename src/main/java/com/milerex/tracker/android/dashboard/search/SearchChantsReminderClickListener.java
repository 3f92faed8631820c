/*
 * Binds one reminder model, the SearchChantsFragment, a position and the GuidedMeditationAdapter
 * when built, and on each click passes them and the clicked view to
 * GuidedMeditationAdapter.addMusicClick. The class holds no logic beyond that forwarding.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class SearchChantsReminderClickListener implements View.OnClickListener {

    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;
    public final SearchChantsFragment fragment;
    /**
     * Never updated; it reflects the list as it was when the listener was built.
     */
    public final int position;
    public final SearchChantsFragment.GuidedMeditationAdapter adapter;

    public SearchChantsReminderClickListener(Models.GuidedMusicModel.responseModel.RemindersModel reminder, SearchChantsFragment fragment, int position, SearchChantsFragment.GuidedMeditationAdapter adapter) {
        this.reminder = reminder;
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        SearchChantsFragment.GuidedMeditationAdapter.addMusicClick(reminder, fragment, position, adapter, view);
    }
}
