/*
 * Wraps three feed arrays as a one-argument function, so a Boolean callback forwards them with its
 * flag to FriendsFeedAdapter.
 */
package com.milerex.tracker.android.feeds

import kotlin.jvm.internal.Ref
import org.json.JSONArray

class FriendsFeedCallback(
    val friendsJson: JSONArray,
    val listRef: Ref.ObjectRef<JSONArray>,
    val headerRef: Ref.ObjectRef<JSONArray?>
) : Function1<Boolean, Any?> {
    override fun invoke(p1: Boolean): Any? = FriendsFeedAdapter.launchRoutineOrSubscription(
        friendsJson,
        listRef,
        headerRef,
        p1
    )
}
