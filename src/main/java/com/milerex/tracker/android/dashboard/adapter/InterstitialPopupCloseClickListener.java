/*
 * Captures the dialog, a PopupButton, the root view, the RecyclerView, three TextViews and an
 * ImageView, and on each tap forwards them with the tapped view to
 * InterstitialPopupDialog.onCloseClick. Field set and order are the same as in the action and
 * button listeners.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class InterstitialPopupCloseClickListener implements android.view.View.OnClickListener {
    public final InterstitialPopupDialog dialog;
    public final com.milerex.tracker.android.dashboard.model.PopupButton popupButton;
    public final android.view.View rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.ImageView imageView;

    /**
     * The PopupButton comes before the root view; the same references, not copies, reach
     * onCloseClick on every click, so views put in their place later are not picked up.
     */
    public InterstitialPopupCloseClickListener(InterstitialPopupDialog interstitialPopupDialog, com.milerex.tracker.android.dashboard.model.PopupButton popupButton, android.view.View view, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.ImageView imageView) {
        this.dialog = interstitialPopupDialog;
        this.popupButton = popupButton;
        this.rootView = view;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(android.view.View view) {
        InterstitialPopupDialog.onCloseClick(this.dialog, this.popupButton, this.rootView, this.recyclerView, this.textView, this.textView2, this.textView3, this.imageView, view);
    }
}
