/*
 * Binds a SearchMusicFragment, a position, its GuidedMeditationAdapter and one reminder model at
 * construction, and on each click forwards them with the clicked view to
 * GuidedMeditationAdapter.onRemoveClicked.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class SearchMusicReminderClickListener implements View.OnClickListener {

    public final SearchMusicFragment fragment;
    /**
     * A snapshot taken when the listener is created; later reordering of the list does not update
     * it.
     */
    public final int position;
    public final SearchMusicFragment.GuidedMeditationAdapter adapter;
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;

    public SearchMusicReminderClickListener(SearchMusicFragment fragment, int position, SearchMusicFragment.GuidedMeditationAdapter adapter, Models.GuidedMusicModel.responseModel.RemindersModel reminder) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public final void onClick(View view) {
        SearchMusicFragment.GuidedMeditationAdapter.onRemoveClicked(fragment, position, adapter, reminder, view);
    }
}
