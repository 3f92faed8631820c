/*
 * Global-layout listener that, on each layout pass of the observed view tree, passes the
 * RecyclerView and the route chooser fragment to bindRouteClickListeners.
 */
package com.milerex.tracker.android.session;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRouteChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final CustomMediaRouteChooserDialogFragment fragment;

    public CustomRouteChooserLayoutListener(RecyclerView recyclerView, CustomMediaRouteChooserDialogFragment customMediaRouteChooserDialogFragment) {
        this.recyclerView = recyclerView;
        this.fragment = customMediaRouteChooserDialogFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Layout callbacks keep arriving until the listener is removed from the observer, so this
        // handler can run many times for the same views.
        CustomMediaRouteChooserDialogFragment.bindRouteClickListeners(this.recyclerView, this.fragment);
    }
}
