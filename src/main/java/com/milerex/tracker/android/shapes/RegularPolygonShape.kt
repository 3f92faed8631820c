/*
 * Polygon shape whose edges are straight lines between consecutive vertices.
 */
package com.milerex.tracker.android.shapes

class RegularPolygonShape: BasePolygonShape() {
    override fun addEffect(
        currentX: Float,
        currentY: Float,
        nextX: Float,
        nextY: Float
    ) {
        path.lineTo(nextX, nextY)
    }
}
