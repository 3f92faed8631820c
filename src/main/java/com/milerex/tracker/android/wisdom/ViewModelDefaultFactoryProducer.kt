/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it on each invoke rather than
 * capturing it at construction.
 */
package com.milerex.tracker.android.wisdom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelDefaultFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
