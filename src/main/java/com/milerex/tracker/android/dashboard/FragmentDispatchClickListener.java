/*
 * Click listener that routes to MeNewFragment.onStatsClick when kind is 0 and to
 * ReferalBottomSheet.onCopyLinkClick for any other kind. The stored Fragment is cast to the
 * matching subclass at click time.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.milerex.tracker.android.dashboard.sheet.ReferalBottomSheet;

public final class FragmentDispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentDispatchClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A fragment whose class does not match the branch kind selects makes the cast throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MeNewFragment.onStatsClick((MeNewFragment)fragment, v);
                return;
            default:
                ReferalBottomSheet.onCopyLinkClick((ReferalBottomSheet)fragment, v);
                return;
        }
    }
}
