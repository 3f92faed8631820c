/*
 * Static entry points with empty bodies; getBPHeadset always returns null, so callers must handle
 * a missing headset.
 */
package com.rennotia.blueparrottsdk

import android.content.Context

open class BPSdk {
    companion object {
        @JvmStatic fun setRemoteLogging(enabled: Boolean) {}
        @JvmStatic fun getBPHeadset(context: Context): BPHeadset? {return null}
    }
}
