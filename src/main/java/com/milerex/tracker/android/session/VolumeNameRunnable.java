/*
 * Runnable that passes the string captured at construction to
 * VolumeManager.notifyDeviceChangedWith each time it runs.
 */
package com.milerex.tracker.android.session;

public final class VolumeNameRunnable implements Runnable {
    public final String path;

    public VolumeNameRunnable(String str) {
        this.path = str;
    }

    @Override
    public final void run() {
        VolumeManager.notifyDeviceChangedWith(this.path);
    }
}
