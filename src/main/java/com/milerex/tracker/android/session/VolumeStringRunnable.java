/*
 * Runnable that applies the volume setting named by the key captured at construction.
 */
package com.milerex.tracker.android.session;

public final class VolumeStringRunnable implements Runnable {
    public final String key;

    public VolumeStringRunnable(String str) {
        this.key = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VolumeManager.applyVolume(this.key);
    }
}
