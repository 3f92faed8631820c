/*
 * Subclasses f0_2.g_2; both overrides only forward to the superclass, so results and errors behave
 * exactly as in g_2.
 */
package com.milerex.tracker.android.session

import android.os.Bundle
import e4.Y_2
import e4.f0_2

class WifiEndCallback : f0_2.g_2() {
    override fun onError(error: String?, code: Int, data: Bundle?) {
        super.onError(error, code, data)
    }

    override fun onResult(data: Bundle, sessionId: String, sessionStatus: Y_2?) {
        super.onResult(data, sessionId, sessionStatus)
    }

}
