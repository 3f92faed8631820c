/*
 * Stateless Runnable that calls VolumeManager.notifyDefaultVolume each time it runs.
 */
package com.milerex.tracker.android.session;

public final class VolumeClearRunnable implements Runnable {
    public VolumeClearRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        VolumeManager.notifyDefaultVolume();
    }
}
