/*
 * Calls CustomMediaRouteChooserDialogFragment.bindRouteClickListeners with the RecyclerView and
 * fragment captured at construction whenever the view tree completes a layout pass.
 */
package com.milerex.tracker.android.session;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomMediaRouteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final RecyclerView bindRouteClickListeners;
	public final CustomMediaRouteChooserDialogFragment fragment;

	public CustomMediaRouteLayoutListener(RecyclerView recyclerView, CustomMediaRouteChooserDialogFragment fragment) {
		this.bindRouteClickListeners = recyclerView;
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		// A global layout listener fires on every layout pass until it is removed from the
		// ViewTreeObserver, so this call can repeat many times.
		CustomMediaRouteChooserDialogFragment.bindRouteClickListeners(this.bindRouteClickListeners, this.fragment);
	}
}
