/*
 * Click listener that keeps a fragment and a TextView and passes both, with the clicked view, to
 * onOptionButtonClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;
import android.widget.TextView;

/** Bridge for {@link MusicFragment.GuidedMeditationAdapter#onOptionButtonClick}. */
public final class MusicHolderTextClick implements View.OnClickListener {

    public final MusicFragment fragment;
    /**
     * Need not be the clicked view; the handler receives both.
     */
    public final TextView text;

    public MusicHolderTextClick(MusicFragment fragment, TextView text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        MusicFragment.GuidedMeditationAdapter.onOptionButtonClick(fragment, text, view);
    }
}
