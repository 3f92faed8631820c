/*
 * After SecretPrefs warm-up, sets every stored campaign field to an empty string, and sets
 * installFlag to "N" when a user token exists.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.utils.SecretPrefs

internal class CampaignPrefsResetCoroutine(private val app: App) {

    companion object {
        fun resetCampaignPrefs() {
            // If App.prefs is null, every write here is skipped without error.
            App.prefs?.campaignId = ""
            App.prefs?.campaignLinkTitle = ""
            App.prefs?.campaignName = ""
            App.prefs?.campaignChannel = ""
            App.prefs?.campaignFeature = ""
            App.prefs?.campaignTimeStamp = ""
            App.prefs?.campaignIsFirstSession = ""
            App.prefs?.campaignJson = ""
            // installFlag changes only for a non-empty token; a null prefs or a null or empty
            // token leaves it unchanged.
            if (App.prefs?.userToken?.isNotEmpty() == true) {
                App.prefs?.installFlag = "N"
            }
        }
    }

    suspend fun run() {
        // Suspends until awaitWarmUp returns, so the reset writes happen only afterwards.
        SecretPrefs.awaitWarmUp()

        app.safeInit("CampaignPrefsReset") { resetCampaignPrefs() }
    }
}
