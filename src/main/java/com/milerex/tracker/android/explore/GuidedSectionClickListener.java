/*
 * Forwards a click on a section control to the static
 * NewSacredSoundsFragment.GuidedMeditationAdapter.onSortButtonClick, passing the fragment, section
 * model and row holder captured at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedSectionClickListener implements View.OnClickListener {

    public final NewSacredSoundsFragment fragment;

    public final Models.GuidedMeditation.ResponseModel.SectionsModel section;

    /**
     * The holder of the row that owns the clicked control, kept so the handler can reach that
     * row's views and not only the single view the click supplies.
     */
    public final NewSacredSoundsFragment.GuidedMeditationAdapter.ViewHolder holder;

    public GuidedSectionClickListener(NewSacredSoundsFragment newSacredSoundsFragment, Models.GuidedMeditation.ResponseModel.SectionsModel sectionsModel, NewSacredSoundsFragment.GuidedMeditationAdapter.ViewHolder viewHolder) {
        this.fragment = newSacredSoundsFragment;
        this.section = sectionsModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arguments keep the constructor's order, fragment, section, holder, with the clicked
        // view appended last.
        NewSacredSoundsFragment.GuidedMeditationAdapter.onSortButtonClick(this.fragment, this.section, this.holder, view);
    }
}
