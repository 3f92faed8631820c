/*
 * Runnable whose only action is calling VolumeManager.notifyVolumeChangedFallback.
 */
package com.milerex.tracker.android.session;

public final class VolumeDuckRunnable implements Runnable {
    public VolumeDuckRunnable() {
    }

    @Override
    public final void run() {
        VolumeManager.notifyVolumeChangedFallback();
    }
}
