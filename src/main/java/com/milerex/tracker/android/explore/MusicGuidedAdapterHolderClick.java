/*
 * Click listener that binds a fragment, a section model and a view holder, then forwards them with
 * the clicked view to onFilterButtonClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

/** Bridge for {@link MusicFragment.GuidedMeditationAdapter#onFilterButtonClick}. */
public final class MusicGuidedAdapterHolderClick implements View.OnClickListener {

    public final MusicFragment fragment;
    /**
     * Section whose data the handler receives; fixed for the life of this listener.
     */
    public final Models.GuidedMeditation.ResponseModel.SectionsModel model;
    /**
     * Captured together with the section, so the handler always sees this holder paired with the
     * model above.
     */
    public final MusicFragment.GuidedMeditationAdapter.ViewHolder holder;

    public MusicGuidedAdapterHolderClick(MusicFragment fragment,
                                  Models.GuidedMeditation.ResponseModel.SectionsModel model,
                                  MusicFragment.GuidedMeditationAdapter.ViewHolder holder) {
        this.fragment = fragment;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MusicFragment.GuidedMeditationAdapter.onFilterButtonClick(fragment, model, holder, view);
    }
}
