/*
 * True only for a fresh server load whose response has a Kriya check-in, unless it is a
 * Kriya-enable reload.
 */
package com.milerex.tracker.android.dashboard

object KriyaPopupGate {
    fun shouldShow(
        responseHasKriyaCheckin: Boolean,
        isFreshServerLoad: Boolean,
        isKriyaEnableReload: Boolean
    ): Boolean = responseHasKriyaCheckin && isFreshServerLoad && !isKriyaEnableReload
}
