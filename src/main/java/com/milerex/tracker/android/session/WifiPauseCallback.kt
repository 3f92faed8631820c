/*
 * Subclasses f0_2.g_2; onResult and onError are overridden solely to call super, leaving the
 * inherited handling of both callbacks unchanged.
 */
package com.milerex.tracker.android.session

import android.os.Bundle
import e4.Y_2
import e4.f0_2

class WifiPauseCallback : f0_2.g_2() {
    override fun onResult(data: Bundle, sessionId: String, sessionStatus: Y_2?) {
        super.onResult(data, sessionId, sessionStatus)
    }

    override fun onError(error: String?, code: Int, errorData: Bundle?) {
        super.onError(error, code, errorData)
    }

}
