package com.milerex.tracker.android

import com.squareup.picasso.Picasso

/**
 * Runs the first Picasso singleton touch through App.safeInit.
 */
class PicassoWarmup(private val app: App) {

    fun run() {
        app.safeInit("PicassoWarmup") {
            warmUpPicasso()
        }
    }

    companion object {
        @JvmStatic
        fun warmUpPicasso() {
            // Picasso.get() builds the shared singleton on first call, so later calls reuse it.
            Picasso.get()
        }
    }
}
