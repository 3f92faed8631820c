/*
 * Paints text with a LinearGradient by handing it unchanged to TextShaderSpan.
 */
package com.milerex.tracker.android.dashboard

import android.graphics.LinearGradient
import com.milerex.tracker.android.utils.TextShaderSpan

class TitleGradientSpan : TextShaderSpan {
    constructor(gradient: LinearGradient) : super(gradient)
}
