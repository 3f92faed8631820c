/*
 * Supplies view-model CreationExtras as a Function0: the optional producer's result wins, and the
 * activity's default extras are returned when the producer is absent or yields null.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class WisdomEpisodeViewModelExtrasProvider(
    internal val extrasProducer: Function0<CreationExtras?>?,
    internal val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Prefer the producer's extras; fall back to the activity's defaults
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return this.activity.defaultViewModelCreationExtras
    }
}
