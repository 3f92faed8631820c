/*
 * Receives the outcome of a RemotePlaybackClient item action for JourneyAudioSessionService and
 * records a successful start as streaming.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

internal class RouteSelectedPlayCallback(
    private val service: JourneyAudioSessionService
) : RemotePlaybackClient.ItemActionCallback() {
        override fun onError(error: String?, code: Int, data: Bundle?) {
            System.out.javaClass
        }

        override fun onResult(
            data: Bundle,
            sessionId: String,
            sessionStatus: MediaSessionStatus?,
            itemId: String,
            itemStatus: MediaItemStatus
        ) {
            System.out.javaClass
            // A successful result leaves the service with isStreamingEnded false and isStreaming
            // true; onError leaves both flags as they were.
            service.isStreamingEnded = false
            service.isStreaming = true
        }
    }
