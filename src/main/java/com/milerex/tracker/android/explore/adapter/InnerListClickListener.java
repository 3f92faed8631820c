/*
 * Stateless click listener that forwards only the clicked view to the inner list adapter's static
 * item handler.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

public final class InnerListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RecyclerExploreInnerListAdapter.onInnerItemClick(view);
    }
}
