/*
 * Session action callback that overrides nothing, leaving base behavior for every result and
 * error.
 */
package com.milerex.tracker.android.journey.service

import androidx.mediarouter.media.RemotePlaybackClient

class JourneyAudioWifiEndCallback() : RemotePlaybackClient.SessionActionCallback() {
    }
