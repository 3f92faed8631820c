/*
 * Captures an ArrayAdapter, an anchor view, the activity and a PopupWindow. On each list item
 * click, it hands them to ZoomLiveEventCreateActivity.onItemSelected with the click's details.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

public final class ZoomLiveEventCreateItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final View anchor;
    public final ZoomLiveEventCreateActivity activity;
    public final PopupWindow window;

    public ZoomLiveEventCreateItemClickListener(ArrayAdapter adapter, View anchor, ZoomLiveEventCreateActivity activity, PopupWindow window) {
        this.adapter = adapter;
        this.anchor = anchor;
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The captured objects come first and the four framework arguments (adapter view, row
        // view, position, id) last, matching the handler's parameter order.
        ZoomLiveEventCreateActivity.onItemSelected(adapter, anchor, activity, window, adapterView, view, position, id);
    }
}
