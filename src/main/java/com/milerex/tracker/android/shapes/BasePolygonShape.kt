/*
 * Builds a closed Path for a regular polygon from a PolygonShapeSpec and leaves how each edge is
 * drawn to subclasses. getPolygonPath spaces the vertices evenly on a circle of the spec's
 * diameter around its centre and rotates them by the spec's rotation in degrees. It moves to the
 * first vertex, then passes each following pair of consecutive vertices to addEffect, which draws
 * into the shared path.
 */
package com.milerex.tracker.android.shapes

import android.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

abstract class BasePolygonShape: PolygonShape {
    /**
     * One Path serves every call and is reset at the start of getPolygonPath, so a path returned
     * earlier is overwritten by the next call.
     */
    val path = Path()

    private var polygonShapeSpec: PolygonShapeSpec? = null

    override fun getPolygonPath(polygonShapeSpec: PolygonShapeSpec): Path {
        val angleRadianOffset: Double =
            Math.toRadians(polygonShapeSpec.rotation.toDouble())
        this.polygonShapeSpec = polygonShapeSpec
        path.reset()
        var currentX = 0f
        var currentY = 0f
        var i = 0
        // The loop runs numVertex + 1 times because the last vertex, at angle 2π, lands on the
        // first one, so the final addEffect closes the outline; for example, 4 vertices give the
        // edges 0-1, 1-2, 2-3 and 3-0.
        while (true) {
            // Vertex on the circumscribed circle, then rotated around the centre
            val PIx2 = PI * 2 * i
            val t: Float = (polygonShapeSpec.centerX
                    + polygonShapeSpec.diameter / 2 * cos(PIx2 / polygonShapeSpec.numVertex).toFloat())
            val t1: Float = (polygonShapeSpec.centerY
                    + polygonShapeSpec.diameter / 2 * sin(PIx2 / polygonShapeSpec.numVertex).toFloat())
            val finalX: Float =
                (cos(angleRadianOffset) * (t - polygonShapeSpec.centerX)
                        - sin(angleRadianOffset) * (t1 - polygonShapeSpec.centerY)
                        + polygonShapeSpec.centerX).toFloat()
            val finalY: Float =
                (cos(angleRadianOffset) * (t1 - polygonShapeSpec.centerY)
                        + sin(angleRadianOffset) * (t - polygonShapeSpec.centerX)
                        + polygonShapeSpec.centerY).toFloat()
            if (i == 0) {
                path.moveTo(finalX, finalY)
            } else {
                addEffect(currentX, currentY, finalX, finalY)
            }
            i++

            if (i > polygonShapeSpec.numVertex) {
                path.close()
                return path
            }

            currentX = finalX
            currentY = finalY
        }
    }

    abstract fun addEffect(
        currentX: Float,
        currentY: Float,
        nextX: Float,
        nextY: Float
    )
}
