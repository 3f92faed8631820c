/*
 * Runs app.adjustInit inside safeInit labelled "AdjustSdk"; the companion helper lets it be called
 * without an instance.
 */
package com.milerex.tracker.android

internal class AdjustInitCoroutine(private val app: App) {

    companion object {
        fun runAdjustInit(app: App) {
            app.adjustInit()
        }
    }

    fun run() {
        app.safeInit("AdjustSdk") {
            runAdjustInit(app)
        }
    }
}
