/*
 * Forwards a click to JourneyEndSessionAdapter.onPreviousClick with the position and adapter
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyEndSessionIndexClickListener implements View.OnClickListener {
    public final JourneyEndSessionAdapter adapter;
    public final int position;

    /**
     * Arguments come as position then adapter, matching the order the static target takes them.
     */
    public JourneyEndSessionIndexClickListener(int position, JourneyEndSessionAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JourneyEndSessionAdapter.onPreviousClick(position, adapter, view);
    }
}
