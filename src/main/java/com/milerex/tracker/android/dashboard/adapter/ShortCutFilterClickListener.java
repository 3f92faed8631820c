/*
 * Forwards taps to ShortCutRecyclerAdapter.onItemClick with the stored adapter, map and boolean
 * flag plus the tapped view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ShortCutFilterClickListener implements android.view.View.OnClickListener {
    public final ShortCutRecyclerAdapter adapter;
    public final java.util.HashMap map;
    /**
     * Fixed when the listener is built; the flag stays the same for every later click.
     */
    public final boolean flag;

    public ShortCutFilterClickListener(ShortCutRecyclerAdapter shortCutRecyclerAdapter, java.util.HashMap hashMap, boolean z) {
        this.adapter = shortCutRecyclerAdapter;
        this.map = hashMap;
        this.flag = z;
    }

    @Override
    public final void onClick(android.view.View view) {
        ShortCutRecyclerAdapter.onItemClick(this.adapter, this.map, this.flag, view);
    }
}
