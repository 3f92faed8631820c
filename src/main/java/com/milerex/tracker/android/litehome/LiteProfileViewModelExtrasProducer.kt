/*
 * Supplies CreationExtras for a view model lookup, taking them from an optional caller-given
 * producer before the activity's defaults.
 */
package com.milerex.tracker.android.litehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LiteProfileViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer falls back to the activity's default extras; otherwise its result is used as
     * is.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
