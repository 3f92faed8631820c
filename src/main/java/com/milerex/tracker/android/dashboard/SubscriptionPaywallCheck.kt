/*
 * Shows the user's current plan by checking the listed paywalls in order.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.visible

suspend fun SettingActivity.checkSubscriptionPaywall(cmodel: Models.SeettingsInfoModel) {
    var found = false
    // The first paywall with a granted entitlement sets the label. For example, if the second of
    // three paywalls is granted, the third is never checked.
    for (paywall in cmodel.response.subscriptionPaywall) {
        // A failed entitlement lookup counts as "not entitled" and moves on to the next paywall
        val hasEntitlement = try {
            hasEntitlementSuspend(paywall.entitlementId)
        } catch (e: Exception) {
            false
        }
        if (hasEntitlement) {
            binding.layCurrentPlan.visible()
            binding.subsType.text = paywall.title
            found = true
            break
        }
    }
    // Reached when the list is empty or none is granted, so the plan row is shown with the
    // free-user text.
    if (!found) {
        binding.layCurrentPlan.visible()
        binding.subsType.text = cmodel.response.freeUserSubscriptionText
    }
}
