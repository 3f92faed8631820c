/*
 * Holds the fixed ARGB color constants for the verification screens in one object, so VerifType
 * and other callers read the same values; nothing here changes at runtime.
 */
package com.milerex.tracker.android.verification.ui.theme

import androidx.compose.ui.graphics.Color

/** Color tokens for the verification screens. */
object VerifColors {
    // Gradient background
    val GradientStart = Color(0xFF7B5CFF)
    val GradientEnd   = Color(0xFF5A3FFF)

    // Accent purple
    val AccentPurple  = Color(0xFF6C4DFF)

    val EmailPurple   = Color(0xFF7A52FF)

    // Card background
    val Surface       = Color(0xFFF7F7F5)
    val CardBeige     = Color(0xFFF1E7D3)

    // Text
    val PrimaryText   = Color(0xFF111111)
    /**
     * The top byte is alpha: 0x80 is 128 of 255, about 50% opacity over a near-black base.
     */
    val Black50Opacity = Color(0x80020202)
    val SecondaryText = Color(0x99000000)
    private val DisabledText  = Color(0xFFBDBDBD)

    // Border & placeholder
    val Border        = Color(0xFFD8D8D8)
    val Placeholder   = Color(0xFF9A9A9A)

    // Overlay / ripple
    val Overlay       = Color(0x8C000000)
    private val OverlayRipple = Color(0x0D6C4DFF)

    // Misc
    val White         = Color(0xFFFFFFFF)
    val LightPurple   = Color(0xFFECE5F8)
    val Divider       = Color(0xFFDDD6C8)
}
