/*
 * Runnable that calls JourneyInterSectionAdapter.advanceToNextItem with the position and adapter
 * captured at construction, so the step can be scheduled and executed later.
 */
package com.milerex.tracker.android.journey.adapter;

public final class JourneyInterSectionPositionTask implements Runnable {
    public final JourneyInterSectionAdapter adapter;
    public final int position;

    public JourneyInterSectionPositionTask(int position, JourneyInterSectionAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        JourneyInterSectionAdapter.advanceToNextItem(position, adapter);
    }
}
