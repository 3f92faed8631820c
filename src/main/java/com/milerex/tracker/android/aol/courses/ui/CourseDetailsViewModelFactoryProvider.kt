/*
 * Returns the activity's default ViewModelProvider.Factory on each call, as a function object for
 * places that expect a factory producer.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity

class CourseDetailsViewModelFactoryProvider(
    private val thisViewModels: ComponentActivity
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
