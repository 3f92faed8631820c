/*
 * Forwards every click, with the clicked view, to the static MusicFragment.onResetClicked for the
 * fragment captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class MusicFragmentSecondClickListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public MusicFragmentSecondClickListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicFragment.onResetClicked(this.fragment, view);
    }
}
