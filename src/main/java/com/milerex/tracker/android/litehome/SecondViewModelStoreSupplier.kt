/*
 * Reads the activity's viewModelStore on every call rather than capturing it at construction.
 */
package com.milerex.tracker.android.litehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStoreSupplier(
    private val owner: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
