package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] used by the viewModels delegate.
 *
 * @param extrasProducer Optional producer of the extras; its result is used when not null.
 * @param owner The [ComponentActivity] whose default extras are used otherwise.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    /**
     * A non-null producer result wins; a null producer or null result falls back to the owner's
     * defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
