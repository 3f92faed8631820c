/*
 * Adapts several unrelated single-argument callbacks to one Function1. The constructor fixes a
 * target and an index, and each invoke casts the target and the argument to the types that index
 * expects before forwarding them.
 */
package com.milerex.tracker.android.journey.ui

import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel
import com.milerex.tracker.android.newsurprize.ui.UsersListBottomSheet
import com.stripe.android.customersheet.ui.c
import com.stripe.android.lpmfoundations.SupportedPaymentMethod
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

/** Forwards its argument to one of several callbacks, chosen by [dispatchIndex]. */
class ActionRouter(
    val target: Any,
    val dispatchIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (dispatchIndex) {
            0 -> JourneyInterSectionActivity.onAddAnswer(target as JourneyInterSectionActivity, arg as JourneyAddAnswerModel)
            1 -> UsersListBottomSheet.onFriendsLoaded(target as UsersListBottomSheet, arg as FriendsList)
            2 -> c(target as Function1<Any?, Any?>, arg as SupportedPaymentMethod)
            else -> {
                (target as Ref.ObjectRef<JsonElement?>).element = arg as JsonElement
                // Any index other than 0, 1 or 2, negatives included, lands here. The argument is
                // written into the holder's element, and Unit is returned.
                Unit
            }
        }
}
