/*
 * Shows the user's current plan in settings: the first paywall entry whose entitlement the user
 * holds supplies the title, otherwise the free-user text is shown.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.visible

suspend fun SettingActivity.applySubscriptionPlan(cmodel: Models.SeettingsInfoModel) {
    var isPlanMissing = true
    for (i in cmodel.response.subscriptionPaywall) {
        var isMember = false
        // A failed entitlement lookup counts as not a member, so the loop moves on to the next
        // entry.
        try {
            val entitlementId = i.entitlementId
            isMember = hasEntitlementSuspend(entitlementId)
        } catch (e: Exception) {
        }
        if (isMember) {
            visible(binding.layCurrentPlan) // visible plan layout
            binding.subsType.text = i.title // set title
            isPlanMissing = false
            // Stopping at the first match lets earlier paywall entries win over later ones.
            break
        }

    }
    // Also covers an empty paywall list.
    if (isPlanMissing) {
        visible(binding.layCurrentPlan) // visible plan layout
        binding.subsType.text = cmodel.response.freeUserSubscriptionText // set default plan
    }
}
