/*
 * Forwards a click on a label row to the static GuidedMeditationActivity.LabelAdapter.onTypeClick,
 * passing the label map, row holder and activity captured at construction, then the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import java.util.HashMap;

public final class LabelAdapterClickListener implements View.OnClickListener {

    /**
     * Raw HashMap with no type arguments, so the listener neither reads it nor constrains its
     * contents.
     */
    public final HashMap labelData;

    public final GuidedMeditationActivity.LabelAdapter.ViewHolder holder;

    public final GuidedMeditationActivity activity;

    public LabelAdapterClickListener(HashMap hashMap, GuidedMeditationActivity.LabelAdapter.ViewHolder viewHolder, GuidedMeditationActivity guidedMeditationActivity) {
        this.labelData = hashMap;
        this.holder = viewHolder;
        this.activity = guidedMeditationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arguments keep the constructor's order, map, holder, activity, with the view added
        // last.
        GuidedMeditationActivity.LabelAdapter.onTypeClick(this.labelData, this.holder, this.activity, view);
    }
}
