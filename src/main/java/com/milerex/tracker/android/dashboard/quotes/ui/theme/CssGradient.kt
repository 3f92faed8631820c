package com.milerex.tracker.android.dashboard.quotes.ui.theme

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Builds a CSS-style `linear-gradient(<angle>deg, …)` as a Compose [ShaderBrush].
 *
 * Uses [LinearGradientShader] so that any number of colour stops at any positions can be given.
 *
 * Projection: a gradient line is built through the midpoint of the box, lies at `angle`
 * degrees clockwise from "to top", and is long enough that `0 % … 100 %` covers the whole
 * box. The leading (0 %) endpoint is the shader start and the trailing (100 %) endpoint is
 * the end.
 *
 * @param angleDegrees The CSS angle, clockwise from "to top" (0 = bottom → top, 90 = left → right).
 * @param colors   One colour per stop, in CSS order (first = start of the line).
 * @param stops    Ascending CSS stop positions in 0‥1, one per [colors] entry.
 */
fun cssLinearGradient(
    angleDegrees: Float,
    colors: List<Color>,
    stops: List<Float>,
): ShaderBrush {
    // Checked when the brush is built rather than when it draws, so mismatched lists throw
    // IllegalArgumentException at this call.
    require(colors.size == stops.size) {
        "cssLinearGradient: ${colors.size} colors but ${stops.size} stops"
    }
    return object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            // CSS angle measured clockwise from "to top", so:
            //   dx = sinθ   (+x is "to right")
            //   dy = -cosθ  (+y is "to bottom", so "to top" is -y)
            val rad = Math.toRadians(angleDegrees.toDouble())
            val dx = sin(rad).toFloat()
            val dy = -cos(rad).toFloat()

            val cx = size.width / 2f
            val cy = size.height / 2f
            // Half-extent of the box projected onto this direction, so the
            // 0 % and 100 % stops reach the box's corners.
            val half = (abs(size.width * dx) + abs(size.height * dy)) / 2f

            // Example: 90° on a 200×100 box gives dx 1, dy ≈ 0 and half 100, so the line runs
            // (0,50) → (200,50). 45° on a 100×100 box runs (0,100) → (100,0), corner to corner.
            val start = Offset(cx - dx * half, cy - dy * half)
            val end = Offset(cx + dx * half, cy + dy * half)
            return LinearGradientShader(
                from = start,
                to = end,
                colors = colors,
                colorStops = stops,
            )
        }
    }
}
