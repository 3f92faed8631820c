/*
 * Callbacks that VideoPlayerHelper raises when playback ends, starts or stops.
 */
package com.milerex.tracker.android.video.listener

interface VideoPlayBackListener {

    fun onEnded()

    fun onPlayPaused(paused: Boolean)

    fun onPlayStarted()
}
