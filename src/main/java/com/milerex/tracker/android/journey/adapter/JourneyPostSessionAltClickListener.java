/*
 * Sends a click to JourneyPostSessionAdapter.onNextClick together with the position and adapter
 * fixed at construction and the clicked view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyPostSessionAltClickListener implements View.OnClickListener {
    public final JourneyPostSessionAdapter adapter;
    public final int position;

    public JourneyPostSessionAltClickListener(int position, JourneyPostSessionAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JourneyPostSessionAdapter.onNextClick(position, adapter, view);
    }
}
