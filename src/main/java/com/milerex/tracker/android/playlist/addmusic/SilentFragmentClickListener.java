/*
 * Sends each click to SilentFragment.increaseCounter. It pairs with type 0 of
 * AddMusicDispatchClickListener, which calls decreaseCounter on the same fragment.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class SilentFragmentClickListener implements View.OnClickListener {
    public final SilentFragment fragment;

    public SilentFragmentClickListener(SilentFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View it) {
        SilentFragment.increaseCounter(fragment, it);
    }
}
