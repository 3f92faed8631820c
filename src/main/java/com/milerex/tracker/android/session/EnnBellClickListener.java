/*
 * Passes a tap on an EnnBellRecyclerAdapter row to its static onItemClick, along with the adapter,
 * position and item map captured at construction; unlike the other row listeners here, it sends no
 * view holder.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import java.util.HashMap;

public final class EnnBellClickListener implements View.OnClickListener {
	public final SetTimerActivity.EnnBellRecyclerAdapter onItemClick;
	public final int position;
	public final HashMap item;

	public EnnBellClickListener(SetTimerActivity.EnnBellRecyclerAdapter adapter, int position, HashMap item) {
		this.onItemClick = adapter;
		// The position is fixed when the listener is built and is not updated if the list changes.
		this.position = position;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		SetTimerActivity.EnnBellRecyclerAdapter.onItemClick(this.onItemClick, this.position, this.item, view);
	}
}
