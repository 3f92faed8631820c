/*
 * This stateless listener hands the tapped view to the static GroupFeedsAdapter.onHighFiveClick.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

public final class GroupFeedsFirstClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        GroupFeedsAdapter.onHighFiveClick(view);
    }
}
