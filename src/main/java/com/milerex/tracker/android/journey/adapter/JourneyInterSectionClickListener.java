/*
 * Click handler that keeps a row position and its JourneyInterSectionAdapter. On click it passes
 * both, with the clicked view, to the static JourneyInterSectionAdapter.onItemClick in the order
 * position, adapter, view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyInterSectionClickListener implements View.OnClickListener {
    public final JourneyInterSectionAdapter adapter;
    public final int position;

    public JourneyInterSectionClickListener(int i, JourneyInterSectionAdapter journeyInterSectionAdapter) {
        this.position = i;
        this.adapter = journeyInterSectionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyInterSectionAdapter.onItemClick(this.position, this.adapter, view);
    }
}
