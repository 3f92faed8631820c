package com.milerex.tracker.android.dashboard.quotes.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.milerex.tracker.android.R

// Font families of the quote card, loaded from bundled font resources.

/** Label and chrome: Inter 400, 500, 600 and 700. */
internal val InterFamily: FontFamily = FontFamily(
    Font(R.font.inter_regular, weight = FontWeight.Normal), // 400
    Font(R.font.inter_medium, weight = FontWeight.Medium), // 500
    Font(R.font.inter_semibold, weight = FontWeight.SemiBold), // 600
    Font(R.font.inter_bold, weight = FontWeight.Bold), // 700
)

/** Quote prose: Lora regular 400 and semibold 600. */
internal val LoraFamily: FontFamily = FontFamily(
    Font(R.font.lora_regular, weight = FontWeight.Normal), // 400
    Font(R.font.lora_semi_bold, weight = FontWeight.SemiBold), // 600
)

/** Handwritten signature: a single regular-weight face. */
internal val SignatureFamily: FontFamily = FontFamily(
    Font(R.font.authentic_signature, weight = FontWeight.Normal), // 400
)
