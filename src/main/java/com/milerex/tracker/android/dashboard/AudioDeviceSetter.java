/*
 * Static wrapper over AudioManager.setCommunicationDevice, an API level 31 platform call,
 * returning its boolean success flag unchanged to the caller.
 */
package com.milerex.tracker.android.dashboard;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioDeviceSetter {
    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo audioDeviceInfo) {
        return audioManager.setCommunicationDevice(audioDeviceInfo);
    }
}
