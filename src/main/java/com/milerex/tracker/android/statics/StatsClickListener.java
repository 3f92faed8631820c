package com.milerex.tracker.android.statics;

import android.view.View;

/**
 * Stateless, so a single instance can serve any number of views.
 */
public final class StatsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        StatsActivity.ignoreClick(view);
    }
}
