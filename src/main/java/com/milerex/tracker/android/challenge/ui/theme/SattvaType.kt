/*
 * Builds Compose TextStyles for the Sattva theme: inter sets the Inter family with a size in sp
 * and a weight, and lora returns the same style as inter.
 */
package com.milerex.tracker.android.challenge.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.components.InterFamily

object SattvaType {

    /**
     * The Int size becomes sp, so inter(16) gives 16.sp at FontWeight.Normal.
     */
    fun inter(
        size: Int,
        weight: FontWeight = FontWeight.Normal,
    ): TextStyle = TextStyle(
        fontFamily = InterFamily,
        fontSize = size.sp,
        fontWeight = weight,
    )

    // Delegates to Inter; the italic flag is ignored
    fun lora(
        size: Int,
        weight: FontWeight = FontWeight.Normal,
        italic: Boolean = false,
    ): TextStyle = inter(size, weight)

}
