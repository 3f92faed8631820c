/*
 * Shows a dialog that starts Zoom OAuth sign-in with PKCE. showZoomConnectDialog shows a toast and
 * stops when the code challenge is empty; otherwise it fills the dialog's title, body and button
 * from its arguments. The button stores the state in prefs, opens the URL from buildZoomAuthUrl in
 * a Custom Tab and dismisses the dialog.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.milerex.tracker.android.R

fun showZoomConnectDialog(
    activity: Activity,
    codeChallenge: String,
    oAuthTitle: String,
    oAuthMessage: String,
    oAuthButton: String,
    state: String,
    redirectUri: String,
    clientId: String
) {
    if (codeChallenge.isEmpty()) {
        Toast.makeText(
            activity,
            RemoteStringHelper.getString(
                activity,
                "str_zoom_configuration_missing",
                R.string.str_zoom_configuration_missing
            ),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // Inflated with a null root, so the layout's own root layout params are not applied.
    val v = LayoutInflater.from(activity).inflate(R.layout.dialog_zoom_connect, null as ViewGroup?)
    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
    val tvBody = v.findViewById<TextView>(R.id.tv_description)
    val btnConnect = v.findViewById<Button>(R.id.oAuthButton)

    tvTitle.text =oAuthTitle
    tvBody.text =oAuthMessage
    btnConnect.text = oAuthButton

    // Cancelable, so the back button closes it without storing any state.
    val dialog: AlertDialog = android.app.AlertDialog.Builder(activity)
        .setView(v)
        .setCancelable(true)
        .create()

    btnConnect.setOnClickListener {
        zoomConnectClick(
            state,
            redirectUri,
            clientId,
            codeChallenge,
            activity,
            dialog,
            it
        )
    }

    dialog.show()
}

private fun zoomConnectClick(
    zoomPkceState:String,
    redirectUri:String,
    clientKey:String,
    zoomVerifierKey:String,
    activity:Activity,
    dialog: android.app.AlertDialog,
    it:View)
{
    // Store the state, then open the Zoom authorization page in a custom tab.
    prefs.zoomPkceState = zoomPkceState

    // The codeChallenge passed into showZoomConnectDialog arrives here as zoomVerifierKey and is
    // sent as the code_challenge parameter.
    val uri = buildZoomAuthUrl(redirectUri, zoomPkceState, clientKey, zoomVerifierKey)
    CustomTabsIntent.Builder().apply { setShowTitle(true) }
        .build().launchUrl(activity, uri)
    // Dismissed after launching, so returning from the browser shows no dialog.
    dialog.dismiss()
}

/**
 * Builds the Zoom OAuth 2.0 authorization URL with a PKCE code challenge (S256).
 */
fun buildZoomAuthUrl(redirectUri: String, state: String, clientId: String, codeChallenge: String): Uri {
    // appendQueryParameter percent-encodes each value, so a redirect URI's ':' and '/' are sent as
    // %3A and %2F.
    return Uri.parse("https://zoom.us/oauth/authorize")
        .buildUpon()
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("client_id", clientId)
        .appendQueryParameter("redirect_uri", redirectUri)
        .appendQueryParameter("state", state)
        .appendQueryParameter("code_challenge", codeChallenge)
        .appendQueryParameter("code_challenge_method", "S256")
        .build()

}
