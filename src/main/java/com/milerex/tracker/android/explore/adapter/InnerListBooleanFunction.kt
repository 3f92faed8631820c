/*
 * Forwards each invocation to the inner list adapter's static Boolean handler, with p1 cast to
 * Boolean before the call.
 */
package com.milerex.tracker.android.explore.adapter

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class InnerListBooleanFunction(
    val ref: Ref.ObjectRef<*>,
    val adapter: RecyclerExploreInnerListAdapter
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return RecyclerExploreInnerListAdapter.handleBooleanResult(adapter, ref, p1 as Boolean)
    }


}
