/*
 * Reports whether a challenge detail is present: true for non-null, false for null.
 */
package com.milerex.tracker.android.challenge.ui.screens

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail

internal class RegisteredScreenDetailCheck {
    suspend operator fun invoke(detail: ChallengeDetail?): Boolean = detail != null
}
