/*
 * Builds the Compose font families that VerifType draws on; only LoraSemiBold and InterFamily are
 * public.
 */
package com.milerex.tracker.android.verification.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.milerex.tracker.android.R

private val LoraFamily = FontFamily(
    Font(R.font.playfairdisplay_regular, FontWeight.Normal),
    Font(R.font.playfairdisplay_regular, FontWeight.Medium),
    Font(R.font.playfairdisplay_regular, FontWeight.SemiBold),
)

val LoraSemiBold = FontFamily(
    Font(R.font.lora_semi_bold),
)

private val PlayfairFamily = FontFamily(
    Font(R.font.playfairdisplay_regular, FontWeight.Normal),
)

/**
 * Each weight maps to its own font file, so a TextStyle with FontWeight.Medium, like cardLabel,
 * draws inter_medium.
 */
val InterFamily = FontFamily(
    Font(R.font.inter_regular,  FontWeight.Normal),
    Font(R.font.inter_medium,   FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold,     FontWeight.Bold),
)
