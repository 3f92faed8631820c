/*
 * Calls MusicFragment.onScrolledToBottom on every scroll change of the observed view tree; the
 * listener itself checks no scroll position, so that method decides what to do.
 */
package com.milerex.tracker.android.explore;

import android.view.ViewTreeObserver;

public final class MusicFragmentScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MusicFragment fragment;

    public MusicFragmentScrollListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        MusicFragment.onScrolledToBottom(this.fragment);
    }
}
