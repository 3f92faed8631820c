/*
 * Returns the activity's default view model provider factory whenever invoked; it holds no state
 * beyond the activity reference.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CourseDetailsViewModelFactoryProducer (private val owner: ComponentActivity): () -> ViewModelProvider.Factory {
          override fun invoke(): ViewModelProvider.Factory {
                    return owner.defaultViewModelProviderFactory
          }
}
