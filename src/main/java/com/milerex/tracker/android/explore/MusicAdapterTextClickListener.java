/*
 * Captures a fragment and a TextView; on click it passes both, plus the clicked view, to
 * GuidedMeditationAdapter.onFilterCategorySelected.
 */
package com.milerex.tracker.android.explore;

import android.view.View;
import android.widget.TextView;

public final class MusicAdapterTextClickListener implements View.OnClickListener {
    public final MusicFragment fragment;
    /**
     * Can be a different view from the one clicked, since both are passed to the handler.
     */
    public final TextView textView;

    public MusicAdapterTextClickListener(MusicFragment musicFragment, TextView textView) {
        this.fragment = musicFragment;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicFragment.GuidedMeditationAdapter.onFilterCategorySelected(this.fragment, this.textView, view);
    }
}
