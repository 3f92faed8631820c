/*
 * Click handler that keeps a row position and its JourneyPreSessionAdapter. On click it passes
 * both, with the clicked view, to the static JourneyPreSessionAdapter.onPrevClick in the order
 * position, adapter, view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyPreSessionClickListener implements View.OnClickListener {
    public final JourneyPreSessionAdapter adapter;
    public final int position;

    public JourneyPreSessionClickListener(int i, JourneyPreSessionAdapter journeyPreSessionAdapter) {
        this.position = i;
        this.adapter = journeyPreSessionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyPreSessionAdapter.onPrevClick(this.position, this.adapter, view);
    }
}
