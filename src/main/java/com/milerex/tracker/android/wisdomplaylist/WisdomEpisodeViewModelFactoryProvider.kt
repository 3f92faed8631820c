/*
 * Returns the activity's default view-model factory on each invocation, acting as a Function0
 * supplier.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WisdomEpisodeViewModelFactoryProvider(internal val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
