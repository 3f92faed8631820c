/*
 * Binds one guided meditation section and its adapter view holder to a click. On click, the
 * fragment, that section, the holder and the clicked view go to the adapter's static filter-button
 * handler. The references are final, so a rebound holder needs a freshly built listener to target
 * its new section.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models$GuidedMeditation;

public final class GuidedMeditationSectionClickListener implements View.OnClickListener {
   public final NewGuidedMeditationFragment fragment;
   public final Models$GuidedMeditation.ResponseModel.SectionsModel section;
   public final NewGuidedMeditationFragment.GuidedMeditationAdapter.ViewHolder holder;

   public GuidedMeditationSectionClickListener(
  NewGuidedMeditationFragment fragment
  , Models$GuidedMeditation.ResponseModel.SectionsModel section
  , NewGuidedMeditationFragment.GuidedMeditationAdapter.ViewHolder holder
) {
      this.fragment = fragment;
      this.section = section;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      Models$GuidedMeditation.ResponseModel.SectionsModel model = this.section;
      NewGuidedMeditationFragment.GuidedMeditationAdapter.ViewHolder viewHolder = this.holder;
      // The arguments go in fragment, section, holder, view order, which is the same order the
      // sort-button listener uses.
      NewGuidedMeditationFragment.GuidedMeditationAdapter.onFilterButtonClicked(this.fragment, model, viewHolder, view);
   }
}
