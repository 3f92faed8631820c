/*
 * Maps a click to one of four handlers by kind: course registration, a dashboard data retry, a
 * playlist edit, or leaving the mudras detail screen.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.dialog.PlaylistMenu;
import com.milerex.tracker.android.mudras.MudrasDetailActivity;

public final class CoursesMenuClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object because its type depends on kind; for kind 2 it is the playlist menu's
     * selection callback, not a screen.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 3 and any unlisted value go to the back handler.
        switch (this.kind) {
            case 0:
                CoursesLandingActivity.onRegisterClick((CoursesLandingActivity) this.target, view);
                return;
            case 1:
                DashboardFragment.onLoadDataRetryClick((DashboardFragment) this.target, view);
                return;
            case 2:
                PlaylistMenu.Companion.onEditClicked((PlaylistMenu.Companion.OnMenuSelected) this.target, view);
                return;
            default:
                MudrasDetailActivity.onBackClick((MudrasDetailActivity) this.target, view);
                return;
        }
    }

    public CoursesMenuClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
