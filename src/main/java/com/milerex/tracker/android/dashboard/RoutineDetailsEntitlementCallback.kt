/*
 * Relays the entitlement result to Home's handleSessionConfirmed together with the three shared
 * references it was created with.
 */
package com.milerex.tracker.android.dashboard

import kotlin.jvm.internal.Ref

class RoutineDetailsEntitlementCallback(val home: Home, val firstRef: Ref.ObjectRef<Any?>, val secondRef: Ref.ObjectRef<Any?>, val thirdRef: Ref.ObjectRef<Any?>): Function1<Boolean, Unit>{
    override fun invoke(isEntitled: Boolean) {
        return home.handleSessionConfirmed(firstRef, secondRef, thirdRef, isEntitled)
    }
}
