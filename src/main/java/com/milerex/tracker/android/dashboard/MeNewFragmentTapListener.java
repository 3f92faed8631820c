/*
 * Click listener that forwards the clicked view and its bound MeNewFragment to
 * MeNewFragment.onMyPlaylistTabClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentTapListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentTapListener(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MeNewFragment.onMyPlaylistTabClick(fragment, v);
    }
}
