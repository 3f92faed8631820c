/*
 * Forwards each tap to MyJourneyRecyclerAdapter.onItemClick, passing the stored map, the adapter
 * and the tapped view in that order.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class MyJourneyItemClickListener implements android.view.View.OnClickListener {
    /**
     * Held by reference, so later edits to it are seen on click.
     */
    public final java.util.HashMap map;
    public final MyJourneyRecyclerAdapter adapter;

    public MyJourneyItemClickListener(java.util.HashMap hashMap, MyJourneyRecyclerAdapter myJourneyRecyclerAdapter) {
        this.map = hashMap;
        this.adapter = myJourneyRecyclerAdapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        MyJourneyRecyclerAdapter.onItemClick(this.map, this.adapter, view);
    }
}
