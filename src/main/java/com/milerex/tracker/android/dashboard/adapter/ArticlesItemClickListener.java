/*
 * Routes a tap to ArticlesRecyclerAdapter.onItemClick, passing the adapter and map fixed at
 * construction along with the clicked view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ArticlesItemClickListener implements android.view.View.OnClickListener {
    public final ArticlesRecyclerAdapter adapter;
    /**
     * Held by reference; the map is not copied.
     */
    public final java.util.HashMap map;

    public ArticlesItemClickListener(ArticlesRecyclerAdapter articlesRecyclerAdapter, java.util.HashMap hashMap) {
        this.adapter = articlesRecyclerAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(android.view.View view) {
        ArticlesRecyclerAdapter.onItemClick(this.adapter, this.map, view);
    }
}
