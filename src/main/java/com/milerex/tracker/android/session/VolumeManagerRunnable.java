/*
 * Runnable that resets the volume through VolumeManager when posted or run.
 */
package com.milerex.tracker.android.session;

public final class VolumeManagerRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        VolumeManager.resetVolume();
    }
}
