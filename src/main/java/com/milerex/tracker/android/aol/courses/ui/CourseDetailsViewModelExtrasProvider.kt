/*
 * Gives the CreationExtras for building a view model: the caller's producer is used if one is
 * given, and the activity's default extras otherwise.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CourseDetailsViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
