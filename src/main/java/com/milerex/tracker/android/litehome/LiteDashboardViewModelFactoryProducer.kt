/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use wherever a
 * factory producer function is expected.
 */
package com.milerex.tracker.android.litehome

import androidx.activity.ComponentActivity

class LiteDashboardViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
