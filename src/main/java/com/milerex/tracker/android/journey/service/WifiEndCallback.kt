/*
 * Session-action callback with no overrides, so results and errors use the RemotePlaybackClient
 * defaults.
 */
package com.milerex.tracker.android.journey.service

import androidx.mediarouter.media.RemotePlaybackClient

internal class WifiEndCallback : RemotePlaybackClient.SessionActionCallback() {
}
