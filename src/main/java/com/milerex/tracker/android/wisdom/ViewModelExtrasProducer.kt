/*
 * Supplies ViewModel creation extras: the given producer's result when a producer is present,
 * otherwise the activity's default creation extras, read on each invoke.
 */
package com.milerex.tracker.android.wisdom

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
