package com.milerex.tracker.android.dashboard.quotes.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel

/**
 * Composes a share image for a quote. Inflates `layout_quote_share_frame` (background image plus a
 * panel carrying the quote and the author line) off-screen, measures and lays it out at the output
 * size, and draws it with [View.draw] into one bitmap.
 *
 * The content height is unknown until the views are measured, so [fitText] shrinks the
 * quote/author text until the content fits ([MaxContentHeightFraction]).
 *
 * Two outputs:
 *  - **COMMON** — aspect taken from the background, clamped
 *  - **STORIES** — 9:16
 */
object QuoteShareImageComposer {

    private const val OutputWidthPx = 1080

    /** Common output aspect clamp applied to the background's aspect. */
    private const val CommonMinAspect = 0.6f
    /**
     * Aspect is height/width, so output heights stay within 648..1728 px at 1080 px wide.
     */
    private const val CommonMaxAspect = 1.6f
    private const val CommonFallbackAspect = 1f

    /** Top and bottom margin of the content panel (fraction of output width). */
    private const val BottomPaddingFraction = 0.076f

    /** Padding of the content panel (fraction of output width). */
    private const val SidePaddingFraction = 0.102f

    /** Text sizes (fraction of output width). */
    private const val QuoteTextFraction = 0.076f
    private const val AuthorTextFraction = 0.058f

    /** Gap between the quote and its author (fraction of output width). */
    private const val AuthorGapFraction = 0.051f

    /** Line spacing multiplier of the quote text. */
    private const val QuoteLineSpacing = 1.1f

    /**
     * Keep the measured content within this fraction of the output height; [fitText] shrinks the
     * text until it fits.
     */
    private const val MaxContentHeightFraction = 0.72f

    /** Shrink step + retry cap when content overflows [MaxContentHeightFraction]. */
    private const val ShrinkStep = 0.88f
    /**
     * Scale per pass: 1, 0.88, 0.774, 0.681, then 0.5997 clamped to 0.6. The fifth pass returns at
     * the floor, so a sixth pass is never reached.
     */
    private const val ShrinkAttempts = 6
    private const val MinTextScale = 0.6f

    /** Stories output aspect (9:16). */
    private const val StoriesAspect = 1.7777778f


    fun composeCommon(context: Context, quote: QuoteFullViewUiModel, background: Bitmap?): Bitmap? {
        val aspect = background
            ?.takeIf { it.width > 0 }
            ?.let { (it.height.toFloat() / it.width.toFloat()).coerceIn(CommonMinAspect, CommonMaxAspect) }
            ?: CommonFallbackAspect
        // For example, a 1000x1500 background gives 1.5, so the output is 1620 px tall. A
        // zero-width or missing background gives a square 1080x1080 output.
        val height = (OutputWidthPx * aspect).toInt()
        return render(context, quote, background, height)
    }

    fun composeStories(context: Context, quote: QuoteFullViewUiModel, background: Bitmap?): Bitmap? {
        // 1080 * 1.7777778 truncates to 1920.
        val height = (OutputWidthPx * StoriesAspect).toInt()
        return render(context, quote, background, height)
    }

    /**
     * Inflates [R.layout.layout_quote_share_frame] off-screen, lays it out at
     * [OutputWidthPx] x [outputHeight], and draws it into the bitmap, shrinking the quote/author
     * text until it fits the panel.
     */
    private fun render(
        context: Context,
        quote: QuoteFullViewUiModel,
        background: Bitmap?,
        outputHeight: Int
    ): Bitmap? {
        // Bitmap.createBitmap throws on a zero height, so a non-positive height returns null
        // first.
        if (outputHeight <= 0) return null
        return try {
            val root = LayoutInflater.from(context)
                .inflate(R.layout.layout_quote_share_frame, null, false)
            val backgroundView = root.findViewById<AppCompatImageView>(R.id.imgQuoteShareBg)
            val panel = root.findViewById<LinearLayoutCompat>(R.id.layQuoteShareContent)
            val quoteView = root.findViewById<AppCompatTextView>(R.id.tvQuoteShareText)
            val authorView = root.findViewById<AppCompatTextView>(R.id.tvQuoteShareAuthor)

            if (background != null) backgroundView.setImageBitmap(background)
            else backgroundView.setImageResource(R.drawable.ic_gurudev_daily_quotes_default_bg)

            val quoteText = quote.quoteText
            quoteView.text = if (quoteText.isBlank()) "" else "\u201C$quoteText\u201D"
            // GONE removes the view from measurement, so an empty quote takes no panel height.
            quoteView.visibility = if (quoteText.isBlank()) View.GONE else View.VISIBLE

            val authorText = quote.authorText
            authorView.text = if (authorText.isBlank()) "" else "~ $authorText"
            authorView.visibility = if (authorText.isBlank()) View.GONE else View.VISIBLE

            // Padding and margins as fractions of the output width.
            val sidePadding = (OutputWidthPx * SidePaddingFraction).toInt()
            panel.setPadding(sidePadding, sidePadding, sidePadding, sidePadding)
            (panel.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 1080 * 0.076 gives 82 px above and below the panel. The params are reassigned
                // afterwards so the change is applied.
                val vertical = (OutputWidthPx * BottomPaddingFraction).toInt()
                topMargin = vertical
                bottomMargin = vertical
            }.also { panel.layoutParams = it }
            (authorView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 1080 * 0.051 gives a 55 px gap between quote and author.
                topMargin = (OutputWidthPx * AuthorGapFraction).toInt()
            }.also { authorView.layoutParams = it }

            // Must run before layout, because layout uses the measurement fitText leaves on root.
            fitText(root, panel, OutputWidthPx, outputHeight, quoteView, authorView)

            root.layout(0, 0, OutputWidthPx, outputHeight)
            // 1080x1920 at ARGB_8888 takes about 8.3 MB.
            val bitmap = Bitmap.createBitmap(OutputWidthPx, outputHeight, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            bitmap
        } catch (throwable: Throwable) {
            // Catching Throwable also turns out-of-memory on the bitmap into null.
            throwable.printStackTrace()
            null
        }
    }

    /**
     * Measures [root] at [widthPx] x [heightPx] and shrinks the quote/author text until the
     * measured panel height fits [MaxContentHeightFraction] of the output or the text reaches
     * [MinTextScale]. Leaves [root] as the last measurement.
     */
    private fun fitText(
        root: View,
        panel: View,
        widthPx: Int,
        heightPx: Int,
        quoteView: AppCompatTextView,
        authorView: AppCompatTextView
    ) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        // For example, a 1920 px output allows 1382.4 px of panel height.
        val maxContentHeight = heightPx * MaxContentHeightFraction
        var shrink = 1f
        repeat(ShrinkAttempts) {
            // At full scale the quote is 82.08 px and the author 62.64 px.
            quoteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, QuoteTextFraction * widthPx * shrink)
            quoteView.setLineSpacing(0f, QuoteLineSpacing)
            authorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx * AuthorTextFraction * shrink)
            root.measure(widthSpec, heightSpec)
            // At the 0.6 floor the loop stops even if the panel still overflows.
            if (panel.measuredHeight <= maxContentHeight || shrink <= MinTextScale) return
            shrink = (shrink * ShrinkStep).coerceAtLeast(MinTextScale)
        }
    }

}
