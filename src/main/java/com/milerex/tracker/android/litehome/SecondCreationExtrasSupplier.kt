/*
 * Same logic as CreationExtrasSupplier: it returns the producer's non-null extras, and otherwise
 * the activity's default creation extras.
 */
package com.milerex.tracker.android.litehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
