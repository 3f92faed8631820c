/*
 * Supplies view-model creation extras from the given producer, falling back to the activity's
 * default extras only when no producer is given.
 */
package com.milerex.tracker.android.mediaPlayer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
