/*
 * Media-session callback whose onPlay and onPause call the base MediaSessionCompat.Callback
 * handlers and change no service state.
 */
package com.milerex.tracker.android.journey.service

import android.support.v4.media.session.MediaSessionCompat

internal class MediaSessionPlayPauseCallback : MediaSessionCompat.Callback() {
    override fun onPause() {
        super.onPause()
        System.out.javaClass
    }



    override fun onPlay() {
        super.onPlay()
        System.out.javaClass
    }


}
