/*
 * Supplies ViewModel creation extras. It calls the given producer when one is set, and otherwise
 * falls back to the owner activity's default extras.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VideoSessionExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
