/*
 * Sends a click to JourneyPreSessionAdapter.onNextClicked together with the position and adapter
 * fixed at construction and the clicked view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyPreSessionAltClickListener implements View.OnClickListener {
    public final JourneyPreSessionAdapter adapter;
    public final int position;

    public JourneyPreSessionAltClickListener(int position, JourneyPreSessionAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JourneyPreSessionAdapter.onNextClicked(position, adapter, view);
    }
}
