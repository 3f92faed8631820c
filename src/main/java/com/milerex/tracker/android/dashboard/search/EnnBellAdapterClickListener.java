/*
 * Carries a fragment, a parameter map, an adapter and a position set at construction, and on each
 * click passes them with the clicked view to EnnBellRecyclerAdapter.handleAddClick.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import java.util.HashMap;

public final class EnnBellAdapterClickListener implements View.OnClickListener {

    public final SearchEndingBellFragment fragment;
    /**
     * Stored by reference, so edits made to the map after construction are visible when the click
     * fires.
     */
    public final HashMap params;
    public final SearchEndingBellFragment.EnnBellRecyclerAdapter adapter;
    public final int position;

    public EnnBellAdapterClickListener(SearchEndingBellFragment fragment, HashMap params, SearchEndingBellFragment.EnnBellRecyclerAdapter adapter, int position) {
        this.fragment = fragment;
        this.params = params;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchEndingBellFragment.EnnBellRecyclerAdapter.handleAddClick(fragment, params, adapter, position, view);
    }
}
