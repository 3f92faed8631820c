/*
 * Forwards each tap to InterstitialPopupDialog.onLinkClick with the stored PopupButton, dialog and
 * tapped view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class InterstitialPopupLinkClickListener implements android.view.View.OnClickListener {
    public final com.milerex.tracker.android.dashboard.model.PopupButton popupButton;
    public final InterstitialPopupDialog dialog;

    /**
     * The PopupButton comes before the dialog here, the reverse of the other popup listeners, and
     * is passed on in that order.
     */
    public InterstitialPopupLinkClickListener(com.milerex.tracker.android.dashboard.model.PopupButton popupButton, InterstitialPopupDialog interstitialPopupDialog) {
        this.popupButton = popupButton;
        this.dialog = interstitialPopupDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        InterstitialPopupDialog.onLinkClick(this.popupButton, this.dialog, view);
    }
}
