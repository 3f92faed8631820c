/*
 * Supplies view-model creation extras: the given producer's result when that producer exists and
 * returns non-null, otherwise the activity's defaults.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
