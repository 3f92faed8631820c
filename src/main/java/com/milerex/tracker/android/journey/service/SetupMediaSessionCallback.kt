/*
 * Media session callback whose play and pause handlers only call the base class.
 */
package com.milerex.tracker.android.journey.service

import android.support.v4.media.session.MediaSessionCompat

class SetupMediaSessionCallback : MediaSessionCompat.Callback() {

    override fun onPause() {
        super.onPause()
    }

    override fun onPlay() {
        super.onPlay()
    }
}
