package com.milerex.tracker.android

/**
 * Clears campaign tracking prefs. When a user token is present,
 * sets the install flag to "N".
 */
 suspend fun App.resetCampaign() {
    safeInit("CampaignPrefsReset") {
        App.prefs?.campaignId = ""
        App.prefs?.campaignLinkTitle = ""
        App.prefs?.campaignName = ""
        App.prefs?.campaignChannel = ""
        App.prefs?.campaignFeature = ""
        App.prefs?.campaignTimeStamp = ""
        App.prefs?.campaignIsFirstSession = ""
        App.prefs?.campaignJson = ""

        // A null prefs or token counts as length zero, so the install flag stays unchanged.
        if ((App.prefs?.userToken?.length ?: 0) > 0) {
            App.prefs?.installFlag = "N"
        }
    }
}
