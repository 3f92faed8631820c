/*
 * Shows one quote full screen, built from values carried in the launching Intent, and opens a
 * share sheet for it when asked. The companion's intent() writes each field of a
 * QuoteFullViewUiModel as an extra, and readQuote() rebuilds the model from them, so both must use
 * the same keys. onCreate closes the screen when no usable quote arrives. Otherwise the Compose
 * screen calls startShare, which loads two share images off the main thread, prepares them and
 * shows CustomShareSheetDialog, while the isSharePending flag blocks a second share from starting.
 */
package com.milerex.tracker.android.dashboard.quotes

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel
import com.milerex.tracker.android.dashboard.quotes.ui.screens.QuoteFullViewScreen
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuoteFullViewActivity : AppCompatActivity() {

    /**
     * This is Compose state, so the screen recomposes when it changes; startShare sets it on the
     * main thread and clears it in its finally block.
     */
    private var isSharePending by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars get transparent scrims, and the insets controller below then asks for
        // light bar icons whatever the theme.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        val quote = readQuote(intent)
        // A null Intent gives a null model; a model counts as empty by its own isEmpty rule. In
        // either case the activity closes before any content is set.
        if (quote == null || quote.isEmpty) {
            finish()
            return
        }

        setContent {
            QuoteFullViewScreen(
                quote = quote,
                isLiteUser = isSharePending,
                onClose = { finish() },
                onShare = { startShare(quote) },
            )
        }
    }

    private fun startShare(quote: QuoteFullViewUiModel) {
        // Taps while a share is running are ignored, and the finally block clears the flag whether
        // the coroutine returns early, completes or throws.
        if (isSharePending) return
        isSharePending = true

        lifecycleScope.launch {
            try {
                // The two downloads run one after the other, each on the IO dispatcher. Either can
                // come back null, for a blank URL or for any load failure.
                val backgroundBitmap = loadBitmap(quote.shareImageUrl)
                val instagramBackgroundBitmap = loadBitmap(quote.instagramShareImageUrl)
                // Showing a DialogFragment after the state is saved would throw, so the work stops
                // if the activity is finishing, destroyed or has already saved its state.
                if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return@launch

                // prepareShareImages runs on the Default dispatcher and returns a pair, split here
                // into the common bitmap and the stories bitmap.
                val (finalBitmap, igBitmap) = withContext(Dispatchers.Default) {
                    prepareShareImages(backgroundBitmap, instagramBackgroundBitmap, this@QuoteFullViewActivity, quote)
                }
                // The activity may have gone away while the images were being prepared.
                if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return@launch

                val shareText = buildShareText(quote)

                // If there is at least one image, stories are offered, and the stories slot falls
                // back to the common image. For example, a null igBitmap with a present
                // finalBitmap puts finalBitmap in both slots. If there are no images, a text-only
                // sheet is built.
                val shareDialog = if (igBitmap != null || finalBitmap != null) {
                    CustomShareSheetDialog(
                        shareTitle = SHARE_TITLE,
                        shareText = shareText,
                        commonBitmap = finalBitmap,
                        eventNamePrefix = EVENT_PREFIX,
                        showStories = true,
                        storiesBitmap = igBitmap ?: finalBitmap
                    )
                } else {
                    CustomShareSheetDialog(
                        SHARE_TITLE,
                        shareText,
                        storiesBitmap = null,
                        eventNamePrefix = EVENT_PREFIX,
                        commonBitmap = null,
                        isText = true
                    )
                }
                shareDialog.show(supportFragmentManager, "CustomShareSheet")
            } finally {
                isSharePending = false
            }
        }
    }

    private fun buildShareText(quote: QuoteFullViewUiModel): String {
        // Blank quote text gives an empty string even when there is an author; the quote "Be
        // still" by "X" gives "Be still" then a newline then "~ X".
        if (quote.quoteText.isBlank()) return ""
        if (quote.authorText.isBlank()) return quote.quoteText
        return "${quote.quoteText}\n~ ${quote.authorText}"
    }

    /**
     * Returns null for a blank URL, a result that is not a success, or any thrown error, which is
     * printed and not rethrown. allowHardware(false) asks for a software bitmap, so its pixels can
     * be read after conversion.
     */
    private suspend fun loadBitmap(url: String): Bitmap? {
        if (url.isBlank()) return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val request = ImageRequest.Builder(this@QuoteFullViewActivity)
                    .data(url)
                    .allowHardware(false)
                    .build()
                val result = Coil.imageLoader(this@QuoteFullViewActivity).execute(request)
                (result as? SuccessResult)?.drawable
                    ?.toBitmap()
            }.onFailure { it.printStackTrace() }.getOrNull()
        }
    }

    companion object {
        private const val EXTRA_QUOTE_TEXT = "extra_quote_text"
        private const val EXTRA_AUTHOR_TEXT = "extra_author_text"
        private const val EXTRA_IMAGE_URL = "extra_image_url"
        private const val EXTRA_SHARE_IMAGE_URL = "extra_share_image_url"
        private const val EXTRA_INSTAGRAM_IMAGE_URL = "extra_instagram_image_url"
        private const val EXTRA_SHARE_LABEL = "extra_share_label"
        private const val EXTRA_SHARE_ENABLED = "extra_share_enabled"
        private const val EVENT_PREFIX = "quote_full_view"
        private const val SHARE_TITLE = "Sattva"

        /**
         * Builds the launch Intent, writing every model field under a key that readQuote reads
         * back.
         */
        fun intent(
            context: Context,
            quote: QuoteFullViewUiModel,
        ): Intent {
            return Intent(context, QuoteFullViewActivity::class.java)
                .putExtra(EXTRA_QUOTE_TEXT, quote.quoteText)
                .putExtra(EXTRA_AUTHOR_TEXT, quote.authorText)
                .putExtra(EXTRA_IMAGE_URL, quote.imageUrl)
                .putExtra(EXTRA_SHARE_IMAGE_URL, quote.shareImageUrl)
                .putExtra(EXTRA_INSTAGRAM_IMAGE_URL, quote.instagramShareImageUrl)
                .putExtra(EXTRA_SHARE_LABEL, quote.shareLabel)
                .putExtra(EXTRA_SHARE_ENABLED, quote.isShareEnabled)
        }

        /**
         * Missing string extras become empty strings, and a blank share label becomes "Share".
         * Sharing is enabled when the flag is absent.
         */
        private fun readQuote(intent: Intent?): QuoteFullViewUiModel? {
            if (intent == null) return null
            return QuoteFullViewUiModel(
                quoteText = intent.getStringExtra(EXTRA_QUOTE_TEXT).orEmpty(),
                authorText = intent.getStringExtra(EXTRA_AUTHOR_TEXT).orEmpty(),
                imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL).orEmpty(),
                shareImageUrl = intent.getStringExtra(EXTRA_SHARE_IMAGE_URL).orEmpty(),
                instagramShareImageUrl = intent.getStringExtra(EXTRA_INSTAGRAM_IMAGE_URL).orEmpty(),
                shareLabel = intent.getStringExtra(EXTRA_SHARE_LABEL).orEmpty().ifBlank { "Share" },
                isShareEnabled = intent.getBooleanExtra(EXTRA_SHARE_ENABLED, true),
            )
        }
    }
}
