package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Second by viewModels() in MyCourseFragment: returns the ViewModelStoreOwner produced by the owner producer.
 */
class ViewModelsOwnerProviderAlt(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    /**
     * The cast throws if the producer returns null or an object that is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer.invoke() as ViewModelStoreOwner
}
