/*
 * Adapts handlers from several classes to one (Any?) -> Any? function type. One class can then
 * serve as the callback for each of them, with the handler chosen by the id given at construction.
 */
package com.milerex.tracker.android.circle.board

import android.os.Bundle
import androidx.compose.runtime.h2_2
import com.milerex.tracker.android.circle.model.EventResponseModel
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.stripe.android.uicore.elements.RowElementUIKt

// Shared function object that routes each call to the handler selected by id
class BoardCallbackDispatcher(val receiver: Any, val id: Int) : (Any?) -> Any? {
    /**
     * Each branch casts receiver and arg to the types its handler expects, so a mismatched pair
     * throws ClassCastException. Ids 0 to 3 return the handler's result, and any other id returns
     * the negated Boolean for a Bundle receiver and String arg.
     */
    override fun invoke(arg: Any?): Any? =
        when (id) {
            0 -> BoardEventActivity.onEventDetailsLoaded(receiver as BoardEventActivity, arg as EventResponseModel)
            1 -> JourneyAudioSessionService.onPreparePlayerFocusChange(receiver as JourneyAudioSessionService, arg as Int)
            2 -> RevenueCatPaywallUtils.updateBaseAttributesIdCallback(receiver as RevenueCatPaywallUtils, arg as String)
            3 -> RowElementUIKt.a(receiver as h2_2, arg as z1.o_2)
            else -> !j6.b_2.a(receiver as Bundle, arg as String)
        }
}
