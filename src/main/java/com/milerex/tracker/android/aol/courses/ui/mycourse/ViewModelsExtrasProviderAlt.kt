package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Second by viewModels() in MyCourseFragment: uses the given extras producer, else the owner's
 * default creation extras, else empty extras.
 */
class ViewModelsExtrasProviderAlt(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The owner is resolved only when the producer is absent or returns null. Owners without
     * HasDefaultViewModelProviderFactory then get CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        (this.extrasProducer?.invoke())
            ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
