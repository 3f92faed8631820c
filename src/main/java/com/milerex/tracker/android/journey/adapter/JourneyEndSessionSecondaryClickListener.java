/*
 * Hands a click to JourneyEndSessionAdapter.onNextClick along with the position and adapter stored
 * at construction and the view that was clicked.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

public final class JourneyEndSessionSecondaryClickListener implements View.OnClickListener {
    public final JourneyEndSessionAdapter adapter;
    public final int position;

    public JourneyEndSessionSecondaryClickListener(int position, JourneyEndSessionAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JourneyEndSessionAdapter.onNextClick(position, adapter, view);
    }
}
