/*
 * Ties a section and its view holder to a view, and on click passes the fragment, section, holder
 * and clicked view to MusicFragment.GuidedMeditationAdapter.onFilterTabClicked.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MusicAdapterItemClickListener implements View.OnClickListener {
    public final MusicFragment fragment;
    public final Models.GuidedMeditation.ResponseModel.SectionsModel sectionsModel;
    /**
     * Paired with the section at construction, so a recycled holder needs a new listener for the
     * click to match its section.
     */
    public final MusicFragment.GuidedMeditationAdapter.ViewHolder viewHolder;

    public MusicAdapterItemClickListener(MusicFragment musicFragment, Models.GuidedMeditation.ResponseModel.SectionsModel sectionsModel, MusicFragment.GuidedMeditationAdapter.ViewHolder viewHolder) {
        this.fragment = musicFragment;
        this.sectionsModel = sectionsModel;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicFragment.GuidedMeditationAdapter.onFilterTabClicked(this.fragment, this.sectionsModel, this.viewHolder, view);
    }
}
