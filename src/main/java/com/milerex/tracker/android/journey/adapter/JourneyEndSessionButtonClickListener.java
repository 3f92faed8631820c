/*
 * Click handler that keeps a row position and its JourneyEndSessionAdapter. On click it passes
 * both, with the clicked view, to the static JourneyEndSessionAdapter.onNextClick in the order
 * position, adapter, view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyEndSessionButtonClickListener implements View.OnClickListener {
    public final JourneyEndSessionAdapter adapter;
    public final int position;

    public JourneyEndSessionButtonClickListener(int i, JourneyEndSessionAdapter journeyEndSessionAdapter) {
        this.position = i;
        this.adapter = journeyEndSessionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyEndSessionAdapter.onNextClick(this.position, this.adapter, view);
    }
}
