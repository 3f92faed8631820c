/*
 * Defines the Inter font family from four bundled font resources and builds the Material 3
 * typography that SattvaTheme installs, giving each text role from display down to label a point
 * size and weight. Larger roles are bold or semibold, while the body roles pass no weight.
 */
package com.milerex.tracker.android.challenge.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.milerex.tracker.android.R

/** Inter in regular, medium, semibold and bold weights. */
val InterFamily = FontFamily(
    Font(R.font.inter_regular,  FontWeight.Normal),
    Font(R.font.inter_medium,   FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold,     FontWeight.Bold),
)

/** Alias of [InterFamily]. */
private val LoraFamily = InterFamily

/**
 * The run block makes SattvaType the receiver, so each inter call can resolve against it; the body
 * roles at 14, 12 and 11 pass no weight and rely on inter's default.
 */
val SattvaTypography = SattvaType.run {
    Typography(
        displayLarge   = inter(32, FontWeight.Bold),
        displayMedium  = inter(28, FontWeight.Bold),
        headlineLarge  = inter(26, FontWeight.Bold),
        headlineMedium = inter(22, FontWeight.Bold),
        headlineSmall  = inter(20, FontWeight.SemiBold),
        titleLarge     = inter(18, FontWeight.SemiBold),
        titleMedium    = inter(16, FontWeight.SemiBold),
        titleSmall     = inter(14, FontWeight.SemiBold),
        bodyLarge      = inter(14),
        bodyMedium     = inter(12),
        bodySmall      = inter(11),
        labelLarge     = inter(12, FontWeight.SemiBold),
        labelMedium    = inter(10, FontWeight.SemiBold),
        labelSmall     = inter(10, FontWeight.SemiBold),
    )
}
