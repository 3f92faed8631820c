/*
 * Forwards the stored dialog and the tapped view to InterstitialPopupDialog.onCancelClick,
 * carrying no other state.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class InterstitialPopupCancelClickListener implements android.view.View.OnClickListener {
    public final InterstitialPopupDialog dialog;

    public InterstitialPopupCancelClickListener(InterstitialPopupDialog interstitialPopupDialog) {
        this.dialog = interstitialPopupDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        InterstitialPopupDialog.onCancelClick(this.dialog, view);
    }
}
