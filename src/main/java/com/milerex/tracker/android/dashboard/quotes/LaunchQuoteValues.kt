package com.milerex.tracker.android.dashboard.quotes

/**
 * Turns raw screen-data strings for the launch quote into bounded, renderable values.
 *
 * Flags are true only for the literal `"Y"`, trimmed and compared case-insensitively.
 */
object LaunchQuoteValues {

    /** Font size used when `quote_font_size` is missing or malformed. */
    const val DefaultQuoteFontSize: Float = 26f

    /** Default and floor for the minimum font size. */
    const val DefaultMinQuoteFontSize: Float = 0f

    /** Gap between the image and the quote box used when the value is missing or malformed. */
    const val DefaultVisibleImageTop: Float = 440f

    const val ReferenceScreenHeight: Float = 851f

    /** Smallest quote font size accepted. */
    const val MinRenderableFontSize: Float = 1f

    /** Largest font size accepted from the screen definition. */
    private const val MaxFontSize: Float = 400f

    /** Largest image-to-box gap accepted. */
    private const val MaxVisibleImageTop: Float = 20_000f

    /**
     * Straight and curly forms of both single and double marks.
     */
    private val QuoteMarks = charArrayOf('"', '\'', '“', '”', '‘', '’')

    /**
     * True when `hide_box` is `Y`. Only the decorative box is suppressed; the quote text is still
     * rendered.
     */
    fun hideBox(raw: String?): Boolean = raw?.trim().equals("Y", ignoreCase = true)

    /** `quote_font_size`, or [DefaultQuoteFontSize] when absent/malformed. Bounded to a renderable size. */
    fun quoteFontSize(raw: String?): Float = raw.number(DefaultQuoteFontSize, MinRenderableFontSize, MaxFontSize)

    /** `min_quote_font_size`, capped at [preferred]. */
    fun minQuoteFontSize(raw: String?, preferred: Float): Float =
        raw.number(DefaultMinQuoteFontSize, DefaultMinQuoteFontSize, MaxFontSize).coerceAtMost(preferred)

    /**
     * The gap between the image and the top of the quote box, bounded to `0..MaxVisibleImageTop`,
     * or [DefaultVisibleImageTop] when absent/malformed.
     */
    fun visibleImageTop(raw: String?): Float = raw.number(DefaultVisibleImageTop, 0f, MaxVisibleImageTop)

    /**
     * Wraps [raw] in typographic double quotes, trimming any quote marks it already carries so they
     * are never doubled.
     */
    fun curlyQuoted(raw: String): String {
        // Only leading and trailing runs are stripped; inner marks stay. Example: `  "“Breathe”"
        // ` gives “Breathe”.
        val cleaned = raw.trim().trim(*QuoteMarks).trim()
        // Input made only of marks or whitespace gives "" rather than an empty pair of quotes.
        if (cleaned.isEmpty()) return ""
        return "“$cleaned”"
    }

    /**
     * Parses a trimmed decimal: missing, non-numeric and non-finite values give [default]; other
     * values are coerced into [minimum]..[maximum].
     */
    private fun String?.number(default: Float, minimum: Float, maximum: Float): Float {
        // Any trimmed string toFloatOrNull rejects gives the default. For example, "12px" gives
        // the default and " 30 " gives 30f.
        val value = this?.trim()?.toFloatOrNull() ?: return default
        // toFloatOrNull accepts "NaN" and "Infinity", so they are caught here.
        if (!value.isFinite()) return default
        // Every caller passes minimum <= maximum, as coerceIn requires. For the font size, "0.5"
        // becomes 1f and "900" becomes 400f.
        return value.coerceIn(minimum, maximum)
    }
}
