/*
 * Runnable that captures a stream type and a level and, when run, passes them in that order to
 * VolumeManager.dispatchVolume.
 */
package com.milerex.tracker.android.session;

public final class VolumeLevelRunnable implements Runnable {
    public final int level;
    public final int streamType;

    public VolumeLevelRunnable(int streamType, int level) {
        this.streamType = streamType;
        this.level = level;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VolumeManager.dispatchVolume(this.streamType, this.level);
    }
}
