package com.milerex.tracker.android.revenuecat

import android.app.Activity
import android.content.Context
import android.util.Log
import com.milerex.tracker.android.BuildConfig
import com.milerex.tracker.android.utils.Prefs
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import java.lang.ref.WeakReference

/**
 * The app's one entry to RevenueCat: sets the SDK up, answers entitlement checks and opens the
 * paywall for the subscription screen that registered itself.
 */
class RevenueCatPaywallUtils private constructor() {

    // Entitlement ids that the last CustomerInfo reported active; read by the synchronous hasAccess.
    @Volatile
    private var activeEntitlements: Set<String> = emptySet()

    // The subscription screen that is showing the paywall; dropped when it is destroyed.
    private var launcherActivity: WeakReference<Activity>? = null

    fun revenueCatInit(context: Context) {
        if (Purchases.isConfigured) return
        val userId = Prefs(context).userToken
        Purchases.configure(
            PurchasesConfiguration.Builder(context.applicationContext, BuildConfig.rc_api_key)
                .appUserID(if (userId.isNullOrEmpty()) null else userId)
                .build()
        )
        Purchases.sharedInstance.updatedCustomerInfoListener =
            com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener { onCustomerInfo(it) }
    }

    private fun onCustomerInfo(customerInfo: CustomerInfo) {
        activeEntitlements = customerInfo.entitlements.active.keys.toSet()
    }

    /** Whether the entitlement was active in the last CustomerInfo RevenueCat reported. */
    fun hasAccess(entitlementId: String?): Boolean =
        !entitlementId.isNullOrEmpty() && entitlementId in activeEntitlements

    /** Asks RevenueCat whether the user's entitlement is active; without a configured SDK the answer is no. */
    fun hasEntitlement(
        entitlementId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (PurchasesError) -> Unit
    ) {
        if (!Purchases.isConfigured) {
            onSuccess(false)
            return
        }
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error -> onError(error) },
            onSuccess = { customerInfo ->
                onCustomerInfo(customerInfo)
                onSuccess(customerInfo.entitlements[entitlementId]?.isActive == true)
            }
        )
    }

    /** Keeps the subscription screen (for module/offering/entitlement) that will show the paywall, then lets it launch. */
    fun registerPaywallLauncher(
        activity: Activity,
        module: String,
        productId: String,
        offeringId: String,
        entitlementId: String,
        onRegistered: () -> Unit
    ) {
        launcherActivity = WeakReference(activity)
        onRegistered()
    }

    fun clearLauncher(activity: Activity) {
        if (launcherActivity?.get() === activity) launcherActivity = null
    }

    /**
     * Opens the paywall of the offering. This build carries no RevenueCat paywall UI, so the
     * caller is told at once to fall back to its own subscription screen.
     */
    fun launchPaywall(
        activity: Activity,
        offeringId: String,
        placementId: String,
        fromPush: String,
        onUnavailable: () -> Unit
    ) {
        Log.d("RC-PAYWALL", "no paywall UI for offering $offeringId (placement $placementId, push $fromPush)")
        onUnavailable()
    }

    companion object {
        @get:JvmName("instance")
        val instance: RevenueCatPaywallUtils by lazy { RevenueCatPaywallUtils() }

        @JvmStatic
        fun getInstance(): RevenueCatPaywallUtils = instance
    }
}
