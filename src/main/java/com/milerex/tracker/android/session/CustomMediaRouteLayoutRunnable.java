/*
 * Wraps a captured RecyclerView in a Runnable, so that
 * CustomMediaRouteChooserDialogFragment.refreshRouteAdapter can be called later on whatever thread
 * runs it.
 */
package com.milerex.tracker.android.session;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomMediaRouteLayoutRunnable implements Runnable {
	public final RecyclerView refreshRouteAdapter;

	public CustomMediaRouteLayoutRunnable(RecyclerView recyclerView) {
		this.refreshRouteAdapter = recyclerView;
	}

	@Override
	public final void run() {
		CustomMediaRouteChooserDialogFragment.refreshRouteAdapter(this.refreshRouteAdapter);
	}
}
