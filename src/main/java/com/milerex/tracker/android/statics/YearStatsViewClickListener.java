package com.milerex.tracker.android.statics;

import android.view.View;

/**
 * Stateless; nothing is captured and the view goes straight to onNoOpClick.
 */
public final class YearStatsViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        YearFragment$loadUserStats$1.onNoOpClick(view);
    }
}
