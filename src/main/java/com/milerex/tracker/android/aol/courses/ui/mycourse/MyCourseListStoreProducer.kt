/*
 * Returns the view model store of the lazily resolved owner. The owner is resolved on the first
 * call and reused after that.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyCourseListStoreProducer(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
