/*
 * Ties a section and the view holder showing it to a clickable label, and on click passes the
 * fragment, section, holder and clicked view to GuidedMeditationAdapter.onFilterLabelClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedMeditationSectionAltClickListener implements View.OnClickListener {
    public final NewGuidedMeditationFragment fragment;
    public final Models.GuidedMeditation.ResponseModel.SectionsModel sectionsModel;
    /**
     * Captured together with its section, so if the holder is recycled for another section a new
     * listener must be set, or a click would report the old section.
     */
    public final NewGuidedMeditationFragment.GuidedMeditationAdapter.ViewHolder viewHolder;

    public GuidedMeditationSectionAltClickListener(NewGuidedMeditationFragment newGuidedMeditationFragment, Models.GuidedMeditation.ResponseModel.SectionsModel sectionsModel, NewGuidedMeditationFragment.GuidedMeditationAdapter.ViewHolder viewHolder) {
        this.fragment = newGuidedMeditationFragment;
        this.sectionsModel = sectionsModel;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewGuidedMeditationFragment.GuidedMeditationAdapter.onFilterLabelClick(this.fragment, this.sectionsModel, this.viewHolder, view);
    }
}
