/*
 * Runnable that calls VolumeManager.notifyVolumeChangedDefault, so that call can be scheduled
 * wherever a Runnable is accepted.
 */
package com.milerex.tracker.android.session;

public final class VolumeAdjustRunnable implements Runnable {
    public VolumeAdjustRunnable() {
    }

    @Override
    public final void run() {
        VolumeManager.notifyVolumeChangedDefault();
    }
}
