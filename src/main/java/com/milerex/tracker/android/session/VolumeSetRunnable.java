/*
 * Captures two ints at construction and passes them, stream first and volume second, to
 * VolumeManager.notifyVolumeChangedWith each time it runs.
 */
package com.milerex.tracker.android.session;

public final class VolumeSetRunnable implements Runnable {
    public final int stream;
    public final int volume;

    public VolumeSetRunnable(int i, int i2) {
        this.stream = i;
        this.volume = i2;
    }

    @Override
    public final void run() {
        VolumeManager.notifyVolumeChangedWith(this.stream, this.volume);
    }
}
