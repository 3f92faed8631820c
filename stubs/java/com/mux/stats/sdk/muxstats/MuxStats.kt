// Stand-in for Mux Data's Media3 monitoring (com.mux.stats.sdk.muxstats, not served by Maven Central).
// Keeps the data it is given and sends nothing.
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData

class MuxStatsSdkMedia3(val envKey: String, val customerData: CustomerData)

fun ExoPlayer.monitorWithMuxData(
    context: Context,
    envKey: String,
    customerData: CustomerData,
    playerView: View? = null
): MuxStatsSdkMedia3 = MuxStatsSdkMedia3(envKey, customerData)
