/*
 * Holds a fragment, position and view holder set at construction, and on each click hands them,
 * with the clicked view, to EnnBellRecyclerAdapter.handleItemClick.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class BellViewHolderClickListener implements View.OnClickListener {

    public final SearchEndingBellFragment fragment;
    /**
     * Fixed when the listener is built; it does not follow later shifts in the list.
     */
    public final int position;
    public final SearchEndingBellFragment.BellViewHolder holder;

    public BellViewHolderClickListener(SearchEndingBellFragment fragment, int position, SearchEndingBellFragment.BellViewHolder holder) {
        this.fragment = fragment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SearchEndingBellFragment.EnnBellRecyclerAdapter.handleItemClick(fragment, position, holder, view);
    }
}
