/*
 * Relays each click on its view, plus the captured MeNewFragment, to
 * MeNewFragment$onStart$4$1.onSectionClicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeFragmentClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeFragmentClickListener(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment$onStart$4$1.onSectionClicked(this.fragment, view);
    }
}
