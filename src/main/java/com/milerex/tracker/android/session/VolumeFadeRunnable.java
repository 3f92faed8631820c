/*
 * Runnable whose only action is calling VolumeManager.notifyDeviceChangedPhone.
 */
package com.milerex.tracker.android.session;

public final class VolumeFadeRunnable implements Runnable {
    public VolumeFadeRunnable() {
    }

    @Override
    public final void run() {
        VolumeManager.notifyDeviceChangedPhone();
    }
}
