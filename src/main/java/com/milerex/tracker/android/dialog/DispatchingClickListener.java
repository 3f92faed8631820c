/*
 * One click listener class serves two handlers: branch picks which static handler receives the
 * stored target and the clicked view.
 */
package com.milerex.tracker.android.dialog;

import android.view.View;

import com.milerex.tracker.android.mudras.MudrasDetailActivity;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int branch;
    public final Object target;

    public DispatchingClickListener(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Branch 0 casts target to PlaylistMenu.Companion.OnMenuSelected, and every other value,
        // not just 1, goes to MudrasDetailActivity, so target must match the branch or the cast
        // throws.
        switch (branch) {
            case 0:
                PlaylistMenu.Companion.onMenuClick((PlaylistMenu.Companion.OnMenuSelected) target, view);
                return;
            default:
                MudrasDetailActivity.onViewClicked((MudrasDetailActivity) target, view);
                return;
        }
    }
}
