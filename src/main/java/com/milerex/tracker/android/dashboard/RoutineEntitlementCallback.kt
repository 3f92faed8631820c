/*
 * Passes the entitlement result and the two captured references to Home's onCreateToggleChanged.
 */
package com.milerex.tracker.android.dashboard

import kotlin.jvm.internal.Ref

class RoutineEntitlementCallback(val home: Home, val firstRef: Ref.ObjectRef<Any?>, val secondRef: Ref.ObjectRef<Any?>): Function1<Boolean, Unit>{
    override fun invoke(isEntitled: Boolean) {
        return home.onCreateToggleChanged(firstRef, secondRef, isEntitled)
    }
}
