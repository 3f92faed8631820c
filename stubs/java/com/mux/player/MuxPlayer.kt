// Stand-in for the Mux Player SDK (com.mux.player:android, not served by Maven Central).
// Only the members the app calls; playback is handed on to a real Media3 ExoPlayer.
package com.mux.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData

class MuxPlayer private constructor(private val exoPlayer: ExoPlayer) : ExoPlayer by exoPlayer {

    class Builder(private val context: Context) {
        private val exoBuilder = ExoPlayer.Builder(context)
        private var customerData: CustomerData? = null

        fun enableLogcat(enable: Boolean): Builder = this

        fun addMonitoringData(data: CustomerData): Builder {
            customerData = data
            return this
        }

        fun applyExoConfig(block: ExoPlayer.Builder.() -> Unit): Builder {
            exoBuilder.block()
            return this
        }

        fun build(): MuxPlayer = MuxPlayer(exoBuilder.build())
    }
}
