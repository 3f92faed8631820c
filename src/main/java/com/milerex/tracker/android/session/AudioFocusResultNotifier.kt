/*
 * Calls the result callback, printing rather than propagating anything it throws.
 */
package com.milerex.tracker.android.session

internal fun notifyAudioFocusResult(onResult: (Int) -> Unit, result: Int) {
    try {
        onResult(result)
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
