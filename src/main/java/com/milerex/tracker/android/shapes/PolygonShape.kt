/*
 * Contract for turning a PolygonShapeSpec into a drawable Path.
 */
package com.milerex.tracker.android.shapes

import android.graphics.Path

interface PolygonShape {
    fun getPolygonPath(polygonShapeSpec: PolygonShapeSpec): Path
}
