/*
 * Holds no state and forwards every click to RecyclerExploreInnerListAdapter.onEmptyClick with
 * just the clicked view.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

public final class RecyclerExploreInnerListClickListener implements View.OnClickListener{

    @Override
    public final void onClick(android.view.View v) {
        RecyclerExploreInnerListAdapter.onEmptyClick(v);
    }

}
