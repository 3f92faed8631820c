/*
 * Stateless listener sending each clicked view to ShortCutRecyclerAdapter.onShortcutClick, so one
 * instance can be shared.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

public final class ShortCutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ShortCutRecyclerAdapter.onShortcutClick(view);
    }
}
