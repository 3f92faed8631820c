/*
 * Forwards each view click, with the MeNewFragment captured at construction, to
 * MeNewFragment.onDownloadsTabClicked; no other state is kept.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickListener3 implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickListener3(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment.onDownloadsTabClicked(this.fragment, view);
    }
}
