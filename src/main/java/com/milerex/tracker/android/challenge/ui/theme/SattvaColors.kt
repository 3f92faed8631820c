/*
 * Defines the Sattva palette as shared Compose Color constants: opaque ARGB purples and accents,
 * alias names that point at those accents, and white text and glass tints made by lowering white's
 * alpha.
 */
package com.milerex.tracker.android.challenge.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Sattva palette.
 */
object SattvaColors {
    val DeepPurple = Color(0xFF2A1480)
    val MidPurple = Color(0xFF4A28A8)
    val RoyalPurple = Color(0xFF5B36C9)
    val BrightPurple = Color(0xFF6E48D9)
    val BgDeep = Color(0xFF3A1D85)
    
    val Lavender = Color(0xFFA78BFA)
    val SoftLavender = Color(0xFFC4B5FD)
    val PaleLavender = Color(0xFFE0D4FF)
    val Gold = Color(0xFFF5C86B)
    val WarmGold = Color(0xFFE8A94A)
    val Ember = Color(0xFFFF8A5B)
    val SacredPink = Color(0xFFF7B2C4)
    val Mint = Color(0xFF86EFAC)

    /**
     * Aliases reuse existing values, so LiveRed equals Lavender and LightRed equals PaleLavender.
     */
    val LiveAccent = Lavender
    val LiveSoft = PaleLavender
    val LiveRed = LiveAccent
    val LightRed = LiveSoft
    val BackgroundDark = BgDeep

    val TextPrimary: Color = Color.White
    /**
     * copy keeps white's RGB and sets only alpha, so 0.85f gives white at 85% opacity; every text
     * and glass tint below derives this way.
     */
    val TextSecondary: Color = TextPrimary.copy(alpha = 0.85f)
    val TextTertiary: Color = TextPrimary.copy(alpha = 0.65f)

    val Glass: Color = TextPrimary.copy(alpha = 0.08f)
    val GlassStrong: Color = TextPrimary.copy(alpha = 0.14f)
    val GlassBorder: Color = TextPrimary.copy(alpha = 0.18f)
}
