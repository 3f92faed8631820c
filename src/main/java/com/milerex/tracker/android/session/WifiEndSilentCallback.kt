/*
 * Subclasses g0_2.d_2, and both onResult and onError simply forward every argument unchanged to
 * their superclass implementations.
 */
package com.milerex.tracker.android.session

import android.os.Bundle
import x5.g0_2
import x5.w_2

class WifiEndSilentCallback : g0_2.d_2() {
    override fun onResult(data: Bundle, sessionId: String, sessionStatus: w_2?) {
        super.onResult(data, sessionId, sessionStatus)
    }

    override fun onError(error: String?, code: Int, extras: Bundle?) {
        super.onError(error, code, extras)
    }
}
