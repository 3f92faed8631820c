/*
 * Returns the phrase token currently held in prefs.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.utils.prefs

internal suspend fun IndianUserSignUpActivity.fetchPhraseToken(): String =
    prefs.phraseToken
