/*
 * Media session callback whose pause and play handlers only defer to the base MediaSessionCompat
 * behavior.
 */
package com.milerex.tracker.android.journey.service

import android.support.v4.media.session.MediaSessionCompat

class JourneyAudioMediaSessionCallback() : MediaSessionCompat.Callback() {
        override fun onPause() {
            super.onPause()
        }

        override fun onPlay() {
            super.onPlay()
        }
    }
