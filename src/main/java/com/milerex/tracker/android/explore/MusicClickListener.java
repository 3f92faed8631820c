/*
 * Routes a View click to the static MusicFragment.openSearch, supplying the fragment stored at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class MusicClickListener implements View.OnClickListener {

    public final MusicFragment fragment;

    public MusicClickListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment goes first and the view second, with no logic added here.
        MusicFragment.openSearch(this.fragment, view);
    }
}
