package com.milerex.tracker.android.utils

import android.graphics.Bitmap
import kotlin.math.roundToInt

/** Blurs a bitmap for session backgrounds: scaled by [scale], then a box blur of [radius] pixels. */
object BlurImage {

    @JvmStatic
    fun fastblur(source: Bitmap, scale: Float, radius: Int): Bitmap? {
        if (radius < 1) return null
        val width = (source.width * scale).roundToInt().coerceAtLeast(1)
        val height = (source.height * scale).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createScaledBitmap(source, width, height, false)
            .copy(source.config ?: Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Horizontal pass then vertical pass, each averaging 2 * radius + 1 pixels per channel.
        blurPass(pixels, width, height, radius, 1, width)
        blurPass(pixels, height, width, radius, width, 1)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun blurPass(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until length) line[i] = pixels[base + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(length - 1)
                for (j in from..to) {
                    val p = line[j]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                }
                val n = to - from + 1
                pixels[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
