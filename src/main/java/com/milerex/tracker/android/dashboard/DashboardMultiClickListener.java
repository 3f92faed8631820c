/*
 * Click listener reused across four screens, chosen by the constructor int: the dashboard
 * notifications handler, a playlist add-shortcut callback, a mudras start-session handler or a
 * dismiss handler on the sign-up screen. Each branch casts target to the type that its handler
 * takes.
 */
package com.milerex.tracker.android.dashboard;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.dialog.PlaylistMenu;
import com.milerex.tracker.android.mudras.MudrasDetailActivity;
import com.milerex.tracker.android.startupmenus.IndianUserSignUpActivity;

public final class DashboardMultiClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Its type depends on caseId: DashboardFragment, OnMenuSelected, MudrasDetailActivity or
     * Dialog. A mismatch throws ClassCastException on click.
     */
    public final Object target;

    public DashboardMultiClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DashboardFragment.onNotificationsClick((DashboardFragment) this.target, view);
                return;
            case 1:
                PlaylistMenu.Companion.onAddShortcutClicked$lambda$3$lambda$1((PlaylistMenu.Companion.OnMenuSelected) this.target, view);
                return;
            case 2:
                MudrasDetailActivity.onStartSessionClick$lambda$0((MudrasDetailActivity) this.target, view);
                return;
            // Reached for any caseId other than 0, 1 or 2, and casts target to Dialog.
            default:
                IndianUserSignUpActivity.onDismissClick$lambda$1((Dialog) this.target, view);
                return;
        }
    }
}
