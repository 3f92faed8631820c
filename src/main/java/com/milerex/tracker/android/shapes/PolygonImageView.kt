package com.milerex.tracker.android.shapes

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture is clipped to a regular polygon (a hexagon) filling the smaller side
 * of the view.
 */
class PolygonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val shape: PolygonShape = RegularPolygonShape()
    private val spec = PolygonShapeSpec()

    override fun onDraw(canvas: Canvas) {
        spec.centerX = width / 2f
        spec.centerY = height / 2f
        spec.diameter = minOf(width, height).toFloat()
        val saveCount = canvas.save()
        canvas.clipPath(shape.getPolygonPath(spec))
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
