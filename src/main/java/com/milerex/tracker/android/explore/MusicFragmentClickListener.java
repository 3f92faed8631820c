/*
 * Forwards every click, with the clicked view, to the static MusicFragment.openSearchFromBanner
 * for the fragment captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class MusicFragmentClickListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public MusicFragmentClickListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicFragment.openSearchFromBanner(this.fragment, view);
    }
}
