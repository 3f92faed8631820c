/*
 * Adapts a one-argument function to one of three static handlers chosen by switching, casting both
 * captured references and the incoming value to that handler's parameter types and returning its
 * result.
 */
package com.milerex.tracker.android.explore.adapter

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment

import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Shared callback: [switching] selects which captured handler receives the value
class MultiDispatchFunction(
    val switching: Int,
    val ref1: Any?,
    val ref2: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // 0 expects a Boolean for the inner list adapter, 1 a GooglePayEnvironment with a Fragment
        // and config, and any other value an ActivityResult with a launcher and a callback.
        return when (switching) {
            0 -> RecyclerExploreInnerListAdapter.handleMultiDispatchedBooleanResult(
                ref1 as RecyclerExploreInnerListAdapter,
                ref2 as Ref.ObjectRef<*>,
                p1 as Boolean
            )
            1 -> GooglePayLauncher.c(
                ref1 as Fragment,
                ref2 as GooglePayLauncher.Config,
                p1 as GooglePayEnvironment
            )

            else -> CardScanGoogleLauncher.Companion.a(
                ref1 as CardScanGoogleLauncher,
                ref2 as Function1<Any?, Any?>,
                p1 as ActivityResult
            )
        }
    }

}
