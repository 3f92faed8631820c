/*
 * Forwards each click to MeFragment's static onSeventhClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentSeventhClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentSeventhClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onSeventhClick(this.fragment, view);
    }
}
