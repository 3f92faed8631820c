/*
 * Forwards each click to MeFragment's static onSixthClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentSixthClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentSixthClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onSixthClick(this.fragment, view);
    }
}
