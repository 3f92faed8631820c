/*
 * Binds one PopupAction to a dialog: each tap calls InterstitialPopupDialog.onItemClick with the
 * dialog, that action and the tapped view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class InterstitialPopupItemClickListener implements android.view.View.OnClickListener {
    public final InterstitialPopupDialog dialog;
    /**
     * Fixed at construction, so each click reports this same action.
     */
    public final com.milerex.tracker.android.dashboard.model.PopupAction popupAction;

    public InterstitialPopupItemClickListener(InterstitialPopupDialog interstitialPopupDialog, com.milerex.tracker.android.dashboard.model.PopupAction popupAction) {
        this.dialog = interstitialPopupDialog;
        this.popupAction = popupAction;
    }

    @Override
    public final void onClick(android.view.View view) {
        InterstitialPopupDialog.onItemClick(this.dialog, this.popupAction, view);
    }
}
