/*
 * Forwards each click to MeFragment's static onFirstClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentFirstClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentFirstClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onFirstClick(this.fragment, view);
    }
}
