/*
 * Runnable that keeps a position and its JourneyInterSectionAdapter. When run, it calls
 * JourneyInterSectionAdapter.advanceAfterDelay with both, in the order position, adapter.
 */
package com.milerex.tracker.android.journey.adapter;

public final class JourneyInterSectionTask implements Runnable {
    public final JourneyInterSectionAdapter adapter;
    public final int position;

    public JourneyInterSectionTask(int i, JourneyInterSectionAdapter journeyInterSectionAdapter) {
        this.position = i;
        this.adapter = journeyInterSectionAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JourneyInterSectionAdapter.advanceAfterDelay(this.position, this.adapter);
    }
}
