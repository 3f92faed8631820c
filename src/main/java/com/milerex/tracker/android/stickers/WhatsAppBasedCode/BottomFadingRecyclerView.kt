package com.milerex.tracker.android.stickers.WhatsAppBasedCode

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose fading edge shows only at the bottom.
 */
class BottomFadingRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // Only the bottom edge fades; the top fading edge is turned off
    override fun getTopFadingEdgeStrength(): Float {
        // Zero strength disables the top fade while the bottom edge keeps the default behaviour.
        return 0f
    }
}
