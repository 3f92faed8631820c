/*
 * Adapts a Boolean callback to NewMeFeedAdapter.openRoutineOrSubscription, passing along the
 * captured adapter, the feed items and two shared references.
 */
package com.milerex.tracker.android.feeds

import kotlin.jvm.internal.Ref
import org.json.JSONArray

class FeedConfirmCallback(
    val adapter: NewMeFeedAdapter,
    val feedItems: JSONArray?,
    val stateRef: Ref.ObjectRef<Any?>,
    val flagRef: Ref.ObjectRef<Any?>
) :
    Function1<Boolean, Any> {
    /**
     * Returns whatever openRoutineOrSubscription returns, with the Boolean as its last argument;
     * feedItems may be null.
     */
    override fun invoke(p1: Boolean): Any {
        return NewMeFeedAdapter.openRoutineOrSubscription(
            adapter, feedItems, stateRef, flagRef, p1
        )
    }

}
