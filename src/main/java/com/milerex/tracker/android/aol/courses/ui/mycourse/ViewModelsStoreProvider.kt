package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * by viewModels() in MyCourseFragment: returns the ViewModelStore of the lazily resolved owner.
 */
class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The first read of value resolves the owner. Later calls reuse that same owner through Lazy.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
