/*
 * Turns a Boolean confirmation result into a call to NewMeFeedAdapter.openRoutineOrSubscription,
 * passing the stored adapter, JSON array and item and index references.
 */
package com.milerex.tracker.android.feeds

import kotlin.jvm.internal.Ref
import org.json.JSONArray

class MeFeedConfirmCallback(
    private val adapter: NewMeFeedAdapter,
    private val array: JSONArray,
    private val itemRef: Ref.ObjectRef<*>,
    private val indexRef: Ref.ObjectRef<*>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit =
        NewMeFeedAdapter.openRoutineOrSubscription(adapter, array, itemRef, indexRef, p1)
}
