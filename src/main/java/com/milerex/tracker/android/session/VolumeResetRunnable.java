/*
 * Stateless Runnable that calls VolumeManager.notifyFallbackVolume each time it runs.
 */
package com.milerex.tracker.android.session;

public final class VolumeResetRunnable implements Runnable {
    public VolumeResetRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        VolumeManager.notifyFallbackVolume();
    }
}
