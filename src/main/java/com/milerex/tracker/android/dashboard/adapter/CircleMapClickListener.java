/*
 * Forwards a tap to CircleRecyclerAdapter.onMapClick together with the adapter and map captured at
 * construction.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class CircleMapClickListener implements android.view.View.OnClickListener {
    public final CircleRecyclerAdapter adapter;
    /**
     * Kept by reference, so entries changed later are what onMapClick sees.
     */
    public final java.util.HashMap map;

    public CircleMapClickListener(CircleRecyclerAdapter circleRecyclerAdapter, java.util.HashMap hashMap) {
        this.adapter = circleRecyclerAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(android.view.View view) {
        CircleRecyclerAdapter.onMapClick(this.adapter, this.map, view);
    }
}
