/*
 * Handles play and pause requests from a MediaSessionCompat and passes each to the base
 * MediaSessionCompat.Callback implementation.
 */
package com.milerex.tracker.android.journey.service

import android.support.v4.media.session.MediaSessionCompat

class MediaSessionCallback : MediaSessionCompat.Callback(){
            override fun onPause() {
                super.onPause()
                System.out.javaClass
            }

            override fun onPlay() {
                super.onPlay()
                System.out.javaClass
            }
        }
