package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.ViewModelStore
import activity.g_2

class ViewModelStoreProducer(private val owner: g_2) :
    Function0<ViewModelStore> {

    /**
     * Reads the owner's store on each call rather than caching it at construction.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
