/*
 * Forwards each call to the given owner producer without caching, so each result comes fresh from
 * it.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.ViewModelStoreOwner

class MyCourseListOwnerProducer(
    internal val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
