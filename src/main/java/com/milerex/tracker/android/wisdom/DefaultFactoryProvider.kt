/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it from the
 * owner each call.
 */
package com.milerex.tracker.android.wisdom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
