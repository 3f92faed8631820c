/*
 * Receives the outcome of a remote playback session action and passes both the error case and the
 * result case to the SessionActionCallback base implementation with their arguments unchanged.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

internal class WifiEndCallbackOne : RemotePlaybackClient.SessionActionCallback() {
                override fun onError(error: String?,
                    code: Int,
                    data: Bundle?,
            ) {
                    super.onError(error, code, data)
                    System.out.javaClass
                }

                /**
                 * On success, data and sessionId are non-null, while sessionStatus may be null.
                 */
                override fun onResult(
            data: Bundle,
            sessionId: String,
            sessionStatus: MediaSessionStatus?,
                ) {
                    super.onResult(data, sessionId, sessionStatus)
                    System.out.javaClass
                }
            }
