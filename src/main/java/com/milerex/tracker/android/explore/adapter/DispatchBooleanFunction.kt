/*
 * Adapts a one-argument function to one of two static handlers chosen by switching, casting both
 * captured references and the incoming value p1 to that handler's types.
 */
package com.milerex.tracker.android.explore.adapter

import androidx.media3.exoplayer.source.ConcatenatingMediaSource

import com.milerex.tracker.android.session.SessionRunningService

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Shared callback: [switching] selects which captured handler receives the value
class DispatchBooleanFunction(
    val switching: Int,
    val ref1: Any?,
    val ref2: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // With 0 the value must be a Boolean for the inner list adapter, and any other switching
        // treats it as an Int for the session service's quick player.
        return when (switching) {
            0 -> RecyclerExploreInnerListAdapter.handleDispatchedBooleanResult(
                ref1 as RecyclerExploreInnerListAdapter,
                ref2 as Ref.ObjectRef<*>,
                p1 as Boolean
            )
            else -> SessionRunningService.forwardPrepareQuickPlayer(
                ref1 as SessionRunningService,
                ref2 as ConcatenatingMediaSource,
                p1 as Int
            )
        }
    }

}
