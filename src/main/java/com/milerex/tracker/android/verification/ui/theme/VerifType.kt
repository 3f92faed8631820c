/*
 * Defines the TextStyle set for the verification screens by combining font families from
 * VerificationTheme.kt with color tokens from VerifColors. Screens apply these objects directly,
 * and each style fixes size and weight, plus line height, alignment and color where they are set.
 */
package com.milerex.tracker.android.verification.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object VerifType {

    /**
     * Sets no fontWeight, so it asks for Normal. LoraSemiBold holds one font with no weight given,
     * which Compose registers as Normal, so that font file is what gets drawn. Line height equals
     * font size, 30 on 30 sp.
     */
    val lheading = TextStyle(
        fontFamily = LoraSemiBold,
        fontSize   = 30.sp,
        lineHeight = 30.sp,
        letterSpacing = 0.sp,
        textAlign  = TextAlign.Center,
        color      = Color(0xFF000000)
    )

    val body = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.Normal,
        fontSize   = 16.sp,
        lineHeight = 18.sp,
        textAlign  = TextAlign.Center,
        color      = Color(0xFF000000)
    )

    /** Inter SemiBold 16/48 */
    val bodyStrong = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize   = 16.sp,
        lineHeight = 48.sp,
        color      = VerifColors.PrimaryText
    )

    private val button = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize   = 16.sp,
        color      = VerifColors.White
    )

    /**
     * Line height matches the 16 sp size, and the color comes from the half-opacity Black50Opacity
     * token, so captions read lighter than body text.
     */
    val caption = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.Normal,
        fontSize   = 16.sp,
        lineHeight = 16.sp,
        textAlign  = TextAlign.Center,
        color      = VerifColors.Black50Opacity
    )

    /** Link text — Inter SemiBold 13 purple */
    private val link = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize   = 13.sp,
        color      = VerifColors.AccentPurple
    )

    private val otpDigit = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize   = 22.sp,
        textAlign  = TextAlign.Center,
        color      = VerifColors.PrimaryText
    )

    /** Card field label — Inter Medium 15 */
    val cardLabel = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.Medium,
        fontSize   = 15.sp,
        color      = Color(0xFF471CA1)
    )

    /** Card field value — Inter SemiBold 18 */
    val cardTitle = TextStyle(
        fontFamily = InterFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize   = 18.sp,
        color      = Color(0xFF000000)
    )
}
