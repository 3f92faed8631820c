/*
 * Runnable that keeps a position and its JourneyInterSectionAdapter. When run, it calls
 * JourneyInterSectionAdapter.advanceToNextItem with both, so it can be posted anywhere a Runnable
 * is accepted.
 */
package com.milerex.tracker.android.journey.adapter;

public final class JourneyInterSectionDelayedTask implements Runnable {
    public final JourneyInterSectionAdapter adapter;
    public final int position;

    public JourneyInterSectionDelayedTask(int i, JourneyInterSectionAdapter journeyInterSectionAdapter) {
        this.position = i;
        this.adapter = journeyInterSectionAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JourneyInterSectionAdapter.advanceToNextItem(this.position, this.adapter);
    }
}
