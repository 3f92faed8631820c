/*
 * Supplies CreationExtras for view model creation, using the caller's producer first and otherwise
 * the owner's default extras or an empty set.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import viewmodel.CreationExtras

class MyCourseFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one returning null, falls through to the owner lookup.
        extrasProducer?.invoke()?.let { delegate ->
            return delegate
        }
        // The lazy owner is only resolved when the producer gives nothing.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
