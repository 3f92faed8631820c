/*
 * Shows the end-of-session confirmation screen in Compose, built from a JSON response passed in
 * the launch intent. onCreate loads that response into LiteConfirmationViewModel before anything
 * else. If the loaded state reports isEmpty, the activity leaves straight away. The back button
 * and the screen's own callback both call goHome, which clears session data and restarts at a
 * dashboard. Sharing renders an image when an icon or background url is present, and uses a
 * plain-text chooser otherwise.
 */
package com.milerex.tracker.android.session.lite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.litehome.share.buildTreeShareBitmap
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.LocaleManager
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import kotlinx.coroutines.launch

class SessionConfirmationLiteModeActivity : AppCompatActivity() {

    /**
     * Built by hand, so the view model is created only on first access to value and is scoped to
     * this activity's ViewModelStore.
     */
    private val viewModel = ViewModelLazy(
        LiteConfirmationViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun attachBaseContext(newBase: Context) {
        // Passes the context returned by LocaleManager.setLocale to the framework, so this
        // activity's resources resolve through it.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // With both flags false, the status and navigation bar icons are drawn light over the
        // edge-to-edge content.
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false

        viewModel.value.load(intent.getStringExtra(EXTRA_RESPONSE))

        // Returning here skips the back callback and setContent, so no UI is built when there is
        // nothing to confirm.
        if (viewModel.value.state.value.isEmpty) {
            goHome()
            return
        }

        // Back goes home instead of to earlier screens, because goHome clears the task.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goHome()
                }
            }
        )

        setContent {
            // Collection pauses while the activity is below STARTED, and each new state recomposes
            // the flow.
            val uiState by viewModel.value.state.collectAsStateWithLifecycle()
            LiteConfirmationFlow(
                uiState.confirmations,
                uiState.durationMinutes,
                { subject, text, iconUrl, tickIconUrl, backgroundUrl ->
                    shareConfirmation(subject, text, iconUrl, tickIconUrl, backgroundUrl)
                },
                { goHome() }
            )
        }
    }

    /**
     * Shares this session's result: when an icon or background url is present, renders a share
     * bitmap and opens a [CustomShareSheetDialog]; otherwise falls back to a plain text share.
     */
    private fun shareConfirmation(
        subject: String,
        text: String,
        iconUrl: String?,
        tickIconUrl: String?,
        backgroundUrl: String?
    ) {
        // For example, subject "" with text "  " shares nothing.
        if (subject.isBlank() && text.isBlank()) return
        if (!iconUrl.isNullOrBlank() || !backgroundUrl.isNullOrBlank()) {
            // The bitmap is built in a coroutine tied to the activity lifecycle, so destroying the
            // activity cancels it.
            lifecycleScope.launch {
                val bitmap = buildTreeShareBitmap(
                    this@SessionConfirmationLiteModeActivity, subject, text,
                    iconUrl, tickIconUrl, backgroundUrl
                )
                // A null bitmap drops back to the text share.
                if (bitmap != null) {
                    CustomShareSheetDialog
                        .newInstance(
                            this@SessionConfirmationLiteModeActivity,
                            subject,
                            "",
                            bitmap,
                            "lite_tree",
                            true,
                            bitmap
                        )
                        .show(supportFragmentManager, "CustomShareSheet")
                } else {
                    shareConfirmationAsText(subject, text)
                }
            }
        } else {
            shareConfirmationAsText(subject, text)
        }
    }

    private fun shareConfirmationAsText(subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            if (subject.isNotBlank()) putExtra(Intent.EXTRA_SUBJECT, subject)
            if (text.isNotBlank()) putExtra(Intent.EXTRA_TEXT, text)
        }
        runCatching {
            // runCatching ignores a failed launch, for example when no app handles the send. A
            // blank subject leaves the chooser without a title.
            startActivity(Intent.createChooser(intent, subject.ifBlank { null }))
        }
    }

    private fun goHome() {
        runCatching {
            // Cleanup errors are ignored so that navigation still happens.
            resetSessionValues()
            getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE).edit().clear().apply()
        }
        // Only "N", in any case, selects the lite dashboard. Any other value goes to Home.
        val target = if (prefs.isAdvanced.equals("N", ignoreCase = true)) {
            LiteDashboardActivity::class.java
        } else {
            Home::class.java
        }
        startActivity(Intent(this@SessionConfirmationLiteModeActivity, target))
        // Closes this activity and those below it in the task with the same affinity, so back does
        // not return here.
        finishAffinity()
    }

    companion object {
        private const val EXTRA_RESPONSE = "response"

        /**
         * Stores the JSON under the same key that onCreate reads.
         */
        fun createIntent(context: Context, responseJson: String): Intent {
            return Intent(context, SessionConfirmationLiteModeActivity::class.java)
                .putExtra(EXTRA_RESPONSE, responseJson)
        }
    }
}
