/*
 * Session-action callback that overrides only onResult, deferring to the base implementation;
 * errors use the RemotePlaybackClient.SessionActionCallback default.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

internal class WifiEndResultCallback : RemotePlaybackClient.SessionActionCallback() {
    override fun onResult(data: Bundle, sessionId: String, sessionStatus: MediaSessionStatus?) {
        super.onResult(data, sessionId, sessionStatus)
        System.out.javaClass

    }


}
