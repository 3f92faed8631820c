/*
 * Subclasses RemotePlaybackClient.WifiCallback without overriding or adding any members.
 */
package com.milerex.tracker.android.playlist

import x5.RemotePlaybackClient

class PlayListAudioServiceWifiEnd2: RemotePlaybackClient.WifiCallback() {

}
