/*
 * Supplies ViewModel creation extras, using the given producer's result when one is passed and the
 * activity's defaults otherwise.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class JourneyVideoSessionActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val viewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
    }

}
