/*
 * Passes a tap on a media route entry to CustomMediaRouteChooserDialogFragment.onRouteItemClicked,
 * along with the route and fragment captured at construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import router.MediaRoutes;

public final class CustomMediaRouteChooserClickListener implements View.OnClickListener {
	/**
	 * This holds the route for this one entry, so each row needs its own listener instance.
	 */
	public final MediaRoutes.Route onRouteItemClicked;
	public final CustomMediaRouteChooserDialogFragment fragment;

	public CustomMediaRouteChooserClickListener(MediaRoutes.Route route, CustomMediaRouteChooserDialogFragment fragment) {
		this.onRouteItemClicked = route;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		CustomMediaRouteChooserDialogFragment.onRouteItemClicked(this.onRouteItemClicked, this.fragment, view);
	}
}
