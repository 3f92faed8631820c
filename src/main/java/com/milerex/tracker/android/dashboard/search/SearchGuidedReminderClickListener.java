/*
 * Binds a SearchGuidedFragment, a position, its GuidedMeditationAdapter and one reminder model at
 * construction, and on each click hands them with the clicked view to
 * GuidedMeditationAdapter.onAddMusicClick. The argument order differs from the chants listener:
 * fragment comes first and reminder last.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class SearchGuidedReminderClickListener implements View.OnClickListener {

    public final SearchGuidedFragment fragment;
    /**
     * Fixed when built and never refreshed.
     */
    public final int position;
    public final SearchGuidedFragment.GuidedMeditationAdapter adapter;
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;

    public SearchGuidedReminderClickListener(SearchGuidedFragment fragment, int position, SearchGuidedFragment.GuidedMeditationAdapter adapter, Models.GuidedMusicModel.responseModel.RemindersModel reminder) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public final void onClick(View view) {
        SearchGuidedFragment.GuidedMeditationAdapter.onAddMusicClick(fragment, position, adapter, reminder, view);
    }
}
