/*
 * Click listener for two fragments: type 0 forwards clicks to
 * InterstitialPopupDialog.onCloseClick, and any other type forwards them to
 * ExploreNewFragment.onButtonClick, each with the held fragment and the clicked view.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.milerex.tracker.android.explore.fragment.ExploreNewFragment;

public final class InterstitialOrExploreClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored as a plain Fragment and cast at click time, so it must match the class the type
     * selects.
     */
    public final Fragment fragment;

    public InterstitialOrExploreClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InterstitialPopupDialog.onCloseClick((InterstitialPopupDialog) this.fragment, view);
                return;
            default:
                ExploreNewFragment.onButtonClick((ExploreNewFragment) this.fragment, view);
                return;
        }
    }
}
