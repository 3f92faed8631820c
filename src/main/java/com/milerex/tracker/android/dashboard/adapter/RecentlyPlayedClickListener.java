/*
 * Stateless listener passing each clicked view to RecentlyPlayedAdapter.onShortcutClick, so one
 * instance can serve many views.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

public final class RecentlyPlayedClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RecentlyPlayedAdapter.onShortcutClick(view);
    }
}
