/*
 * Captures a SilentFragment adapter, an item position and the fragment, then on each click
 * forwards them and the clicked view to EndBellRecyclerAdapter.onBellItemClick.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class EndBellRecyclerClickListener implements View.OnClickListener {

    public final SilentFragment.EndBellRecyclerAdapter adapter;
    /**
     * Bound once at construction, so it does not follow later changes to the list.
     */
    public final int position;
    public final SilentFragment fragment;

    public EndBellRecyclerClickListener(SilentFragment.EndBellRecyclerAdapter adapter, int position, SilentFragment fragment) {
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SilentFragment.EndBellRecyclerAdapter.onBellItemClick(adapter, position, fragment, view);
    }
}
