/*
 * Sends each click to the static MeNewFragment.onPlaylistOrDownloadsClicked, handing it the
 * fragment captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickHandler3 implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickHandler3(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment.onPlaylistOrDownloadsClicked(this.fragment, view);
    }
}
