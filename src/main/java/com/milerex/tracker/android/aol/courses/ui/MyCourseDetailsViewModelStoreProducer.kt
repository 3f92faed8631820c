/*
 * Returns the activity's view model store, so view models made through it live with that activity.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MyCourseDetailsViewModelStoreProducer(private val owner: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
