/*
 * Click listener that routes to MeNewFragment.onOfflineSelectionClick when kind is 0 and to
 * ReferalBottomSheet.onShareInviteClick for every other kind. The stored Fragment is cast only
 * when a click arrives.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.milerex.tracker.android.dashboard.sheet.ReferalBottomSheet;

public final class FragmentSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentSwitchClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The fragment's class must match the branch kind picks, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MeNewFragment.onOfflineSelectionClick((MeNewFragment)fragment, v);
                return;
            default:
                ReferalBottomSheet.onShareInviteClick((ReferalBottomSheet)fragment, v);
                return;
        }
    }
}
