/*
 * One click listener class serving three screens, chosen by the int given at construction: the
 * dashboard fragment, a playlist menu callback or a mudras detail screen. Target is cast to the
 * type that the chosen branch needs.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.dialog.PlaylistMenu;
import com.milerex.tracker.android.mudras.MudrasDetailActivity;

public final class DashboardDialogSwitchClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Receiver for the selected handler. Its runtime type must match caseId, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public DashboardDialogSwitchClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DashboardFragment.onOfflineQuickBarClick$lambda$139((DashboardFragment) this.target, view);
                return;
            case 1:
                PlaylistMenu.Companion.onRemoveShortcutClicked$lambda$6$lambda$5((PlaylistMenu.Companion.OnMenuSelected) this.target, view);
                return;
            // Every caseId other than 0 and 1 lands here, so an unexpected value still goes to the
            // mudras download handler.
            default:
                MudrasDetailActivity.onDownloadClick$lambda$2((MudrasDetailActivity) this.target, view);
                return;
        }
    }
}
