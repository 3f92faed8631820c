/*
 * Click listener that binds a sacred sounds fragment, a section model and a view holder, then
 * forwards them with the clicked view to onFilterClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

/** Bridge for {@link NewSacredSoundsFragment.GuidedMeditationAdapter#onFilterClick}. */
public final class SacredSoundsViewHolderSecondClick implements View.OnClickListener {

    public final NewSacredSoundsFragment fragment;
    /**
     * Section whose data the handler receives; fixed for the life of this listener.
     */
    public final Models.GuidedMeditation.ResponseModel.SectionsModel model;
    /**
     * Captured together with the section, so the handler always gets this pair.
     */
    public final NewSacredSoundsFragment.GuidedMeditationAdapter.ViewHolder holder;

    public SacredSoundsViewHolderSecondClick(NewSacredSoundsFragment fragment,
                                      Models.GuidedMeditation.ResponseModel.SectionsModel model,
                                      NewSacredSoundsFragment.GuidedMeditationAdapter.ViewHolder holder) {
        this.fragment = fragment;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        NewSacredSoundsFragment.GuidedMeditationAdapter.onFilterClick(fragment, model, holder, view);
    }
}
