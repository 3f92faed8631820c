/*
 * Static wrapper that returns AudioManager.getAvailableCommunicationDevices() as a raw List; that
 * platform call exists from API level 31.
 */
package com.milerex.tracker.android.dashboard;

import android.media.AudioManager;

import java.util.List;

public final class AudioDeviceHelper {
    public static List getCommunicationDevices(AudioManager audioManager) {
        return audioManager.getAvailableCommunicationDevices();
    }
}
