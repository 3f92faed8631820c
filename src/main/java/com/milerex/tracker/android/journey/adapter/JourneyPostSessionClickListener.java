/*
 * Click handler that keeps a row position and its JourneyPostSessionAdapter. On click it passes
 * both, with the clicked view, to the static JourneyPostSessionAdapter.onPrevClick in the order
 * position, adapter, view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyPostSessionClickListener implements View.OnClickListener {
    public final JourneyPostSessionAdapter adapter;
    public final int position;

    public JourneyPostSessionClickListener(int i, JourneyPostSessionAdapter journeyPostSessionAdapter) {
        this.position = i;
        this.adapter = journeyPostSessionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyPostSessionAdapter.onPrevClick(this.position, this.adapter, view);
    }
}
