/*
 * Session-action callback whose onError and onResult both call the base implementation and change
 * no app state; results carry a non-null sessionId, while errors may have null error text and
 * data.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

internal class WifiPauseCallback : RemotePlaybackClient.SessionActionCallback() {
    override fun onError(error: String?, code: Int, data: Bundle?) {
        super.onError(error, code, data)
        System.out.javaClass

    }

    override fun onResult(data: Bundle, sessionId: String, sessionStatus: MediaSessionStatus?) {
        super.onResult(data, sessionId, sessionStatus)
        System.out.javaClass
    }

}
