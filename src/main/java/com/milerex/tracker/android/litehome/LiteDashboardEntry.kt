package com.milerex.tracker.android.litehome

object LiteDashboardEntry {

    /** Restores the saved tab only when recreating; otherwise the intent decides. */
    fun tabOnEntry(isRecreated: Boolean, savedTabName: String?, intentTab: String?): LiteTab =
        if (isRecreated) {
            // A null or unrecognised saved name falls back to MEDITATION.
            LiteTab.entries.find { it.name == savedTabName } ?: LiteTab.MEDITATION
        } else {
            // Only the exact "profile" extra opens PROFILE; null or anything else gives
            // MEDITATION.
            if (intentTab == "profile") LiteTab.PROFILE else LiteTab.MEDITATION
        }

    /** Settings are only shown on entry after recreation. */
    fun showsSettingsOnEntry(isRecreated: Boolean, savedShowSettings: Boolean): Boolean =
        isRecreated && savedShowSettings
}
