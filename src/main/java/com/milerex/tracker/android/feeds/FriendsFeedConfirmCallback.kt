/*
 * Turns a Boolean confirmation result into a call to FriendsFeedAdapter.openRoutineOrSubscription,
 * passing the stored array and item and index references unchanged.
 */
package com.milerex.tracker.android.feeds

import kotlin.jvm.internal.Ref
import org.json.JSONArray

class FriendsFeedConfirmCallback(
    private val array: JSONArray,
    private val itemRef: Ref.ObjectRef<*>,
    private val indexRef: Ref.ObjectRef<*>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit =
        FriendsFeedAdapter.openRoutineOrSubscription(array, itemRef, indexRef, p1)
}
