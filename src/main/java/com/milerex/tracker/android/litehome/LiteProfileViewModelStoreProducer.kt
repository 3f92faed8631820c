/*
 * Returns the activity's ViewModelStore on each call, so view models fetched with it live in that
 * activity's store.
 */
package com.milerex.tracker.android.litehome

import androidx.activity.ComponentActivity

class LiteProfileViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore =
        activity.viewModelStore

}
