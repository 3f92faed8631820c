/*
 * Hands the language response text to the fragment; appContext must be non-null, or the !! throws.
 */
package com.milerex.tracker.android.dashboard

import android.content.Context

internal fun publishLanguage(
    fragment: DashboardFragment,
    appContext: Context?,
    languageResponse: String
) = fragment.publishLanguageStrings(appContext!!, languageResponse)
