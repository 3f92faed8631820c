/*
 * Item listener for a popup list that captures the adapter, the anchor view, the activity and the
 * PopupWindow. On each item click it passes those four and the platform's AdapterView, clicked
 * view, position and row id to ZoomLiveEventCreateActivity.onTimeZoneItemSelected.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

public final class ZoomEventItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final View anchorView;
    public final ZoomLiveEventCreateActivity activity;
    /**
     * Kept so the handler receives the same popup that displayed the list.
     */
    public final PopupWindow popupWindow;

    public ZoomEventItemClickListener(ArrayAdapter arrayAdapter, View view, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, PopupWindow popupWindow) {
        this.adapter = arrayAdapter;
        this.anchorView = view;
        this.activity = zoomLiveEventCreateActivity;
        this.popupWindow = popupWindow;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The position i is the zero-based index of the clicked row, and j is the row id the
        // adapter reports for it.
        ZoomLiveEventCreateActivity.onTimeZoneItemSelected(this.adapter, this.anchorView, this.activity, this.popupWindow, adapterView, view, i, j);
    }
}
