package com.milerex.tracker.android.pagetransformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/** Pages shrink and fade as they slide away from the centre. */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> page.alpha = 0f
            else -> {
                val scale = max(MIN_SCALE, 1 - abs(position))
                val vertMargin = page.height * (1 - scale) / 2
                val horzMargin = page.width * (1 - scale) / 2
                page.translationX = if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2
                page.scaleX = scale
                page.scaleY = scale
                page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
