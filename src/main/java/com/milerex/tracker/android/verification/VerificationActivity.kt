/*
 * Hosts a Compose verification bottom sheet driven by VerificationViewModel. It reads its launch
 * extras lazily, asks the view model to load content for musicId, and wires each sheet callback
 * either to a view model action or to link handling. Every way out, whether back press, dismiss or
 * CTA, goes through handleExit. handleExit either restarts Home for deep-link launches or returns
 * a result to the caller. createIntent builds the normal launch intent.
 */
package com.milerex.tracker.android.verification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel
import com.milerex.tracker.android.verification.model.VerifScreen
import com.milerex.tracker.android.verification.ui.VerificationBottomSheet
import com.milerex.tracker.android.verification.viewmodel.VerificationViewModel
import kotlinx.coroutines.launch

class VerificationActivity : AppCompatActivity() {

    private val viewModel: VerificationViewModel by viewModels()
    /**
     * Extras are read on first use, once the intent is available. A missing string extra becomes
     * empty, and that empty value is passed on as-is, for example to loadContent.
     */
    private val fromDeepLink by lazy {
        intent.getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)
    }
    private val musicId by lazy {
        intent.getStringExtra(EXTRA_MUSIC_ID).orEmpty()
    }
    private val searchKeyword by lazy {
        intent.getStringExtra(EXTRA_SEARCH_KEYWORD).orEmpty()
    }
    private val source by lazy {
        intent.getStringExtra(EXTRA_SOURCE).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel.loadContent(musicId)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // Back presses go through handleExit, so the success result or the Home redirect is
        // applied rather than a plain finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleExit()
                }
            },
        )

        setContent {
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            VerificationBottomSheet(
                uiState,
                { handleExit() },
                viewModel::onEmailChanged,
                viewModel::sendVerificationCode,
                viewModel::onOtpChanged,
                viewModel::verifyOtp,
                viewModel::resendCode,
                {
                    // The state is read after onCtaClicked runs. The sheet closes whenever the
                    // launch was not from a deep link, or when no link could be started; a
                    // deep-link launch with a usable CTA link stays open.
                    viewModel.onCtaClicked()
                    val verified = viewModel.state.value.content.verified
                    if (!handleLink(verified.ctaLink, verified.ctaLinkType, verified.ctaAction) || !fromDeepLink) {
                        handleExit()
                    }
                },
                { practice: UnlockedPracticeUiModel ->
                    viewModel.onPracticeClicked(practice)
                    handleLink("meditationapp://musicDetail?Id=${practice.id}&Type=music", "deep_link", null)
                },
                {
                    val verifyEmail = viewModel.state.value.content.verifyEmail
                    handleLink(verifyEmail.footerLinkUrl, verifyEmail.footerLinkType, verifyEmail.footerLinkAction)
                },
                {
                    val courseNotFound = viewModel.state.value.content.courseNotFound
                    handleLink(
                        courseNotFound.secondaryCtaLink,
                        courseNotFound.secondaryCtaLinkType,
                        courseNotFound.secondaryCtaAction,
                    )
                },
                { openSupportEmail() },
            )
        }
    }

    private fun handleExit() {
        // Success is judged from the screen state at the moment of exit.
        val isSuccess = viewModel.state.value.screen is VerifScreen.Success
        // Deep-link launches set no result; on success Home is started in a cleared task with
        // extras asking it to show and refresh meditation content.
        if (fromDeepLink) {
            if (isSuccess) {
                val intent = Intent(this, Home::class.java).apply {
                    putExtra("navigate_to", "show_Meditation")
                    putExtra("REFRESH_GUIDED_MEDITATION", true)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
        } else {
            // On failure no result is set, so finish leaves the default canceled result. Keyword
            // and source are echoed back only when non-empty.
            if (isSuccess) {
                val resultIntent = Intent().apply {
                    putExtra("VERIFICATION_SUCCESS", true)
                    if (searchKeyword.isNotEmpty()) putExtra("SEARCH_KEYWORD", searchKeyword)
                    if (source.isNotEmpty()) putExtra("SOURCE", source)
                }
                setResult(RESULT_OK, resultIntent)
            }
        }
        finish()
    }

    /**
     * Returns false for a blank or unparseable link. Otherwise it returns true even if
     * startActivity then throws, because that failure is swallowed.
     */
    private fun handleLink(
        link: String?,
        linkType: String?,
        action: String?,
    ): Boolean {
        if (link.isNullOrBlank()) return false
        val uri = runCatching { Uri.parse(link) }.getOrNull() ?: return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Only the deep_link type gets FLAG_ACTIVITY_NEW_TASK; other types start in the current
        // task.
        if (linkType == "deep_link") {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        runCatching { startActivity(intent) }
        return true
    }

    private fun openSupportEmail() {
        // The first supportHighlightLabels entry is used as the mail address, and the fixed
        // default is used when the list is empty.
        val supportEmail = viewModel.state.value.content.courseNotFound
            .supportHighlightLabels
            .firstOrNull()
            ?: "support@app.example"
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$supportEmail")
        }
        // ACTION_SENDTO with a mailto URI targets email apps; if none can handle it, the exception
        // is swallowed.
        runCatching { startActivity(intent) }
    }

    companion object {
        const val EXTRA_FROM_DEEP_LINK = "extra_from_deep_link"
        const val EXTRA_MUSIC_ID = "extra_music_id"
        const val EXTRA_SEARCH_KEYWORD = "extra_search_keyword"
        const val EXTRA_SOURCE = "extra_source"

        /**
         * Only non-empty arguments become extras, which matches the orEmpty reads so absent and
         * empty values look the same. EXTRA_FROM_DEEP_LINK is not set here, so unless the caller
         * adds it, the launch counts as not from a deep link.
         */
        fun createIntent(
            context: Context,
            musicId: String = "",
            searchKeyword: String = "",
            source: String = "",
        ): Intent {
            return Intent(context, VerificationActivity::class.java).apply {
                if (musicId.isNotEmpty()) putExtra(EXTRA_MUSIC_ID, musicId)
                if (searchKeyword.isNotEmpty()) putExtra(EXTRA_SEARCH_KEYWORD, searchKeyword)
                if (source.isNotEmpty()) putExtra(EXTRA_SOURCE, source)
            }
        }
    }
}
