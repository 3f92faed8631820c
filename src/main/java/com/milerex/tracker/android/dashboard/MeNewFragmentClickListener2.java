/*
 * Forwards each view click, with the MeNewFragment captured at construction, to
 * MeNewFragment.refreshMyPlaylistTab; no other state is kept.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickListener2 implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickListener2(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment.refreshMyPlaylistTab(this.fragment, view);
    }
}
