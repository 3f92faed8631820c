/*
 * Click listener for the popup button handled by InterstitialPopupDialog.onThirdButtonClick. It
 * stores the dialog, the PopupButton model, a container view, a RecyclerView, three TextViews and
 * an ImageView at construction. Every click passes these, plus the clicked view last, to that
 * handler. It mirrors the first and second button listeners and changes only the handler it calls.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.dashboard.model.PopupButton;

public final class InterstitialPopupThirdClickListener implements View.OnClickListener {
    public final InterstitialPopupDialog dialog;
    public final PopupButton button;
    public final View container;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView imageView;

    /**
     * Keep this argument order in step with onThirdButtonClick, since the fields are passed
     * through positionally.
     */
    public InterstitialPopupThirdClickListener(InterstitialPopupDialog interstitialPopupDialog, PopupButton popupButton, View view, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        this.dialog = interstitialPopupDialog;
        this.button = popupButton;
        this.container = view;
        this.recyclerView = recyclerView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        InterstitialPopupDialog.onThirdButtonClick(this.dialog, this.button, this.container, this.recyclerView, this.firstText, this.secondText, this.thirdText, this.imageView, view);
    }
}
