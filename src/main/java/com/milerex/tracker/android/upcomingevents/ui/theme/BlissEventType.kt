/*
 * Defines the text styles for the upcoming-events screens as fixed TextStyle values held in one
 * singleton object, built from the Inter and Lora font families and, for some styles, colors from
 * BlissEventColors. Several styles are made by copying an earlier one and overriding a few fields,
 * so those must stay declared after their source, since object properties initialize top to
 * bottom. Every top-level style from screenTitle down shares one platform setting that turns off
 * extra font padding; the styles above it and those in the nested groups do not set it. The nested
 * objects Title, Desc, Normal and Button are separate singletons, each initialized on first access
 * to one of its members, and they hold their own instances even where the values match a top-level
 * style.
 */
package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily

/**
 * Type ramp for the upcoming-events screens.
 *
 * The public top-level styles are picked by name; further styles live in the
 * nested groups (`Title.*`, `Desc.*`, `Normal.*`, `Button.*`).
 */
object BlissEventType {

    // Turns off the platform's extra font padding.
    private val NoTypePadding = PlatformTextStyle(includeFontPadding = false)

    /**
     * Private styles here can be reached only from inside BlissEventType; like the other styles
     * above screenTitle they set no platformStyle, so font padding follows the platform default.
     */
    private val screenTitleLine1: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Light,
        fontFamily = InterFamily,
        lineHeight = 26.sp,
    )

    private val screenTitleLine2: TextStyle = TextStyle(
        fontSize = 20.7.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = LoraFamily,
        lineHeight = 24.sp,
    )

    private val sectionTitle: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = InterFamily,
    )

    /**
     * Public; the line height is 1.5 times the font size (19.5 / 13). Desc.body holds the same
     * values as a separate instance, so editing one does not change the other.
     */
    val body: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Light,
        fontFamily = InterFamily,
        lineHeight = 19.5.sp,
    )

    private val cardTitle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
    )

    private val caption: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Light,
        fontFamily = InterFamily,
        lineHeight = 16.sp,
    )

    /**
     * Letter spacing is fixed in sp, not scaled to the size: 1.8 sp on 10 sp text is 0.18 of the
     * font size.
     */
    private val eyebrow: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        letterSpacing = 1.8.sp,
    )

    private val button: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = InterFamily,
        textAlign = TextAlign.Center,
    )

    private val price: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Light,
        fontFamily = InterFamily,
    )

    /**
     * Line height equals the font size (23 / 23 = 1.0), so the line box is no taller than the
     * glyph size.
     */
    private val countdownNumeral: TextStyle = TextStyle(
        fontSize = 23.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = LoraFamily,
        lineHeight = 23.sp,
    )

    private val heroTitle: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = LoraFamily,
    )

    private val accessCode: TextStyle = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Light,
        fontFamily = InterFamily,
        letterSpacing = 3.sp,
    )

    private val tag: TextStyle = TextStyle(
        fontSize = 10.5.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
    )

    private val navTitle: TextStyle = TextStyle(
        fontSize = 13.5.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
    )

    /**
     * Public with no color and no line height, so the color comes from where the style is applied
     * and the line height from the font's own metrics.
     */
    val navAction: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
    )

    private val heroEyebrow: TextStyle = TextStyle(
        fontSize = 9.5.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        letterSpacing = 1.33.sp,
    )

    private val infoTitle: TextStyle = TextStyle(
        fontSize = 12.5.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 17.5.sp,
    )

    private val infoSubtitle: TextStyle = TextStyle(
        fontSize = 11.5.sp,
        fontWeight = FontWeight.Light,
        fontFamily = InterFamily,
        lineHeight = 16.1.sp,
    )

    private val optionRow: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 18.85.sp,
    )

    private val priceCaption: TextStyle = TextStyle(
        fontSize = 9.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        letterSpacing = 1.44.sp,
    )

    /**
     * Line height is 1.25 times the size (25 / 20); the color is read from BlissEventColors when
     * this object initializes.
     */
    val screenTitle: TextStyle = TextStyle(
        color = BlissEventColors.ink,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = InterFamily,
        lineHeight = 25.sp,
        platformStyle = NoTypePadding,
    )
    /**
     * Must stay below screenTitle, because object properties initialize top to bottom. It inherits
     * color, size, weight and padding, so edits to ScreenTitle carry over. Only the line height is
     * replaced.
     */
    val sectionHeading: TextStyle = screenTitle.copy(
        lineHeight = 25.sp,
    )

    /**
     * Same size, weight and line height as bodyPrimaryLarge (23.8 / 17 = 1.4); only the color
     * differs, ink2 here against ink there.
     */
    val topAction: TextStyle = TextStyle(
        color = BlissEventColors.ink2,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 23.8.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * Line height is 1.26 times the size (30.24 / 24); the color matches bodyAccent's.
     */
    val serifAccent: TextStyle = TextStyle(
        color = BlissEventColors.chipPriceInk,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = LoraFamily,
        lineHeight = 30.24.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * Line height is 1.22 times the size (34.16 / 28).
     */
    val serifLargePrimary: TextStyle = TextStyle(
        color = BlissEventColors.ink,
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = LoraFamily,
        lineHeight = 34.16.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * Line height is 1.4 times the size (22.4 / 16).
     */
    val bodyLargeSecondary: TextStyle = TextStyle(
        color = BlissEventColors.ink2,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 22.4.sp,
        platformStyle = NoTypePadding,
    )

    val bodyPrimaryLarge: TextStyle = TextStyle(
        color = BlissEventColors.ink,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 23.8.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * bodyPrimary and bodySecondary differ only in color; both give 15 sp text a 21 sp line, a 1.4
     * ratio.
     */
    val bodyPrimary: TextStyle = TextStyle(
        color = BlissEventColors.ink,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 21.sp,
        platformStyle = NoTypePadding,
    )

    val bodySecondary: TextStyle = TextStyle(
        color = BlissEventColors.ink2,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFamily,
        lineHeight = 21.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * Both copies keep every field of their source except color, so they must stay below
     * bodyPrimary and bodySecondary to copy initialized values.
     */
    val bodyAccent: TextStyle = bodyPrimary.copy(color = BlissEventColors.chipPriceInk)
    val bodySubtle: TextStyle = bodySecondary.copy(color = BlissEventColors.inkSubtle)

    /**
     * Sets no color, so the caller decides it; otherwise it matches eventCity, with a 1.3 ratio
     * (22.1 / 17).
     */
    val ctaLabel: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = InterFamily,
        lineHeight = 22.1.sp,
        platformStyle = NoTypePadding,
    )

    val eventCity: TextStyle = TextStyle(
        color = BlissEventColors.ink,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = InterFamily,
        lineHeight = 22.1.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * Matches metaLabel in size, weight and 1.3 line ratio (16.9 / 13) but leaves the color unset.
     */
    val chip: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = InterFamily,
        lineHeight = 16.9.sp,
        platformStyle = NoTypePadding,
    )

    val metaLabel: TextStyle = TextStyle(
        color = BlissEventColors.ink2,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = InterFamily,
        lineHeight = 16.9.sp,
        platformStyle = NoTypePadding,
    )

    /**
     * Keeps metaLabel's ink2 color, Medium weight and padding setting; the ratio drops to 1.25
     * (13.75 / 11) from metaLabel's 1.3.
     */
    val smallLabel: TextStyle = metaLabel.copy(
        fontSize = 11.sp,
        lineHeight = 13.75.sp,
    )

    /**
     * Keeps metaLabel's 13 sp size and line height and swaps only the color.
     */
    val metaSubtle: TextStyle = metaLabel.copy(color = BlissEventColors.inkSubtle)

    // ── Nested groups ───────────────────────────────────────────────────

    object Title {
        // The private styles in Title can be reached only inside Title; screenLine1 and
        // screenLine2 hold the same values as the top-level screenTitleLine1 and screenTitleLine2.
        private val screenLine1 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            lineHeight = 26.sp,
        )
        private val screenLine2 = TextStyle(
            fontSize = 20.7.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraFamily,
            lineHeight = 24.sp,
        )
        val section = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
        )
        // Copies section, so it keeps Medium weight and Inter with no line height and changes only
        // the size, from 17 to 18 sp; it must follow section.
        private val sectionLarge = section.copy(fontSize = 18.sp)
        val card = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
        // Copies card and changes only the size, from 14 to 15 sp; it must follow card.
        private val cardLarge = card.copy(fontSize = 15.sp)
        private val hero = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraFamily,
        )
        // Same values as the top-level countdownNumeral, including the 1.0 line ratio.
        private val countdown = TextStyle(
            fontSize = 23.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraFamily,
            lineHeight = 23.sp,
        )
        private val rowDate = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraFamily,
        )
        val brand = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
        )
        val large = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
        )
        val cardHeadline = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
        )
        val statValue = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
        )
        val checkmark = TextStyle(
            fontSize = 21.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
        )
    }

    /**
     * body, caption and eyebrow repeat the values of the top-level styles with those names as
     * separate instances.
     */
    object Desc {
        val body = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            lineHeight = 19.5.sp,
        )
        /**
         * Differs from body only in weight, Medium against Light, so both give the same 19.5 sp
         * line.
         */
        private val bodyEmphasis = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
            lineHeight = 19.5.sp,
        )
        val caption = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            lineHeight = 16.sp,
        )
        val eyebrow = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
            letterSpacing = 1.8.sp,
        )
        /**
         * The letter spacing shrinks with the size so the ratio stays near 0.18: 1.6 / 9 is about
         * 0.178, and eyebrowTiny's 1.5 / 8.5 is about 0.176.
         */
        private val eyebrowSmall = TextStyle(
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
            letterSpacing = 1.6.sp,
        )
        private val eyebrowTiny = TextStyle(
            fontSize = 8.5.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
            letterSpacing = 1.5.sp,
        )
        /**
         * Line height is about 1.43 times the size (15 / 10.5).
         */
        private val captionTiny = TextStyle(
            fontSize = 10.5.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            lineHeight = 15.sp,
        )
        /**
         * Line height is 1.45 times the size (14.5 / 10).
         */
        val captionSmall = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            lineHeight = 14.5.sp,
        )
        /**
         * Line height is about 1.46 times the size (17.5 / 12); captionLargeEmphasis repeats it
         * with only Medium weight.
         */
        val captionLarge = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            lineHeight = 17.5.sp,
        )
        private val captionLargeEmphasis = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
            lineHeight = 17.5.sp,
        )
    }

    object Normal {
        /**
         * tag, price and accessCode repeat the values of the top-level styles with those names as
         * separate instances.
         */
        private val tag = TextStyle(
            fontSize = 10.5.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
        private val price = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
        )
        private val accessCode = TextStyle(
            fontSize = 19.sp,
            fontWeight = FontWeight.Light,
            fontFamily = InterFamily,
            letterSpacing = 3.sp,
        )
        val icon = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
        /**
         * Each icon variant copies icon and changes only fontSize, so weight and family follow
         * icon; these lines must stay after icon.
         */
        val iconSmall = icon.copy(fontSize = 12.sp)
        private val iconMedium = icon.copy(fontSize = 20.sp)
        private val iconXLarge = icon.copy(fontSize = 22.sp)
        private val iconLarge = icon.copy(fontSize = 32.sp)
    }

    object Button {
        /**
         * Same values as the top-level button style; center alignment has a visible effect only
         * when the text's layout is wider than the text itself.
         */
        val label = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
            textAlign = TextAlign.Center,
        )
    }
}
