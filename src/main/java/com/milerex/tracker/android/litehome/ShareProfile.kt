/*
 * Fetches a user token on the IO dispatcher and has genBranchCustomLink build a link from it plus
 * the stored name and email. It then opens the share sheet with that link filled into the
 * template.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.utils.genBranchCustomLink
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiteDashboardActivity.shareProfile(
    subject: String,
    bodyTemplate: String,
) {
    val token = withContext(Dispatchers.IO) { fetchShareToken() }

    val userName = prefs.userFirstName
    val userEmail = prefs.emailId

    genBranchCustomLink(
        this@shareProfile,
        userName,
        userEmail,
        token,
    ) { shareUrl -> shareInvite(subject, bodyTemplate, shareUrl) }
}

private fun LiteDashboardActivity.shareInvite(
    shareTitle: String,
    inviteBodyTemplate: String,
    shareUrl: String,
) {
    val subject = shareTitle
    // Every ##INVITE_URL## placeholder is replaced; a template without one is shared unchanged.
    val messageBody = inviteBodyTemplate.replace("##INVITE_URL##", shareUrl)
    launchShareSheet(subject, messageBody)
}
