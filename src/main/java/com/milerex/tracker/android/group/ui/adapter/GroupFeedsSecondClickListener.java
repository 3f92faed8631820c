/*
 * Stateless click listener that passes the clicked view to GroupFeedsAdapter.onMusicHolderClick.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

public final class GroupFeedsSecondClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        GroupFeedsAdapter.onMusicHolderClick(view);
    }
}
