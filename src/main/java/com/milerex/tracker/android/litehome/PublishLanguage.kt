/*
 * Passes the raw language response to publishLanguageStrings and returns its result.
 */
package com.milerex.tracker.android.litehome

internal suspend fun LiteDashboardActivity.publishLanguage(languageResponse: String): Boolean =
    publishLanguageStrings(languageResponse)
