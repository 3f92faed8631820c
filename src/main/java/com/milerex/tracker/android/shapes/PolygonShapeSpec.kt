package com.milerex.tracker.android.shapes

/**
 * Where a polygon is drawn: its centre, the diameter of its circumscribed circle, its number of
 * vertices and its rotation in degrees.
 */
class PolygonShapeSpec(
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var diameter: Float = 0f,
    var numVertex: Int = 6,
    var rotation: Float = 0f
)
