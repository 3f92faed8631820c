/*
 * Runnable that routes run by kind, casting target to match; any kind besides 0 and 1 takes the
 * last branch.
 */
package com.milerex.tracker.android

class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> SplashScreen.onDelayedRun(target as SplashScreen)
            1 -> (target as com.tbuonomo.viewpagerdotsindicator.a_2).e()
            else -> (target as k4.d_2.a_2).onInputBufferAvailable()
        }
    }
}
