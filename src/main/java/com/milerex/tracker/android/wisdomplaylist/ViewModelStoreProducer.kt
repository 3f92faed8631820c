/*
 * Returns the given activity's view-model store on each call, so it can serve as a store-producing
 * function.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class ViewModelStoreProducer(private val owner: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = owner.viewModelStore
}
