/*
 * Wraps parseIntentData as a suspend extension that returns its parsed result.
 */
package com.milerex.tracker.android.journey.ui

private suspend fun JourneyPreSessionActivity.parsedIntentDataLambda(): JourneyPreSessionActivity.ParsedIntentData? {
    return parseIntentData()
}
