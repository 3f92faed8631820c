/*
 * Reports the outcome of a remote play request to the video session service. A successful result
 * marks the service as streaming and not ended. An error leaves both flags unchanged.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

internal class PlayCallback(private val service: JourneyVideoSessionService) : RemotePlaybackClient.ItemActionCallback() {

                override fun onError(
                    error: String?,
                    code: Int,
                    data: Bundle?,
                ) {
                    System.out.javaClass
                }

                override fun onResult(
            data: Bundle,
            sessionId: String,
            sessionStatus: MediaSessionStatus?,
            itemId: String,
                    itemStatus: MediaItemStatus,
                ) {
                    System.out.javaClass
                    // Clearing isStreamingEnded along with setting isStreaming records that a new
                    // stream has begun on the remote route.
                    service.isStreamingEnded = false
                    service.isStreaming = true

                }
            }
