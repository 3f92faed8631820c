/*
 * Fills the spanned characters with the given shader instead of a solid color whenever the text
 * draws.
 */
package com.milerex.tracker.android.utils

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

open class TextShaderSpan(
    private val shader: Shader
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        // One shader instance is reused for every draw pass of this span.
        tp.shader = shader
    }

}
