/*
 * Click listener that forwards the clicked view and its bound MeNewFragment to
 * MeNewFragment.onDownloadsTabClick, holding no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentPrimaryClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentPrimaryClickListener(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MeNewFragment.onDownloadsTabClick(fragment, v);
    }
}
