/*
 * Passes the stored dialog and the clicked view to InterstitialPopupDialog.onDismissClick; unlike
 * the close listener it carries no button or views.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class InterstitialPopupDismissClickListener implements android.view.View.OnClickListener {
    public final InterstitialPopupDialog dialog;

    public InterstitialPopupDismissClickListener(InterstitialPopupDialog interstitialPopupDialog) {
        this.dialog = interstitialPopupDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        InterstitialPopupDialog.onDismissClick(this.dialog, view);
    }
}
