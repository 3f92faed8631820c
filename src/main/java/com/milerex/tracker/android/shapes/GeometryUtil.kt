/*
 * Finds where the infinite line through two points crosses a circle by solving a quadratic in the
 * line parameter, and returns zero, one or two points; hits outside the segment are kept.
 */
package com.milerex.tracker.android.shapes

import java.util.Arrays
import kotlin.math.sqrt

object GeometryUtil {
    class Point(
        var x: Double,
        var y: Double,
    )

    fun getCircleLineIntersectionPoint(
        pointA: Point,
        pointB: Point,
        center: Point,
        radius: Double,
    ): List<Point> {
        val baX = pointB.x - pointA.x
        val baY = pointB.y - pointA.y
        val caX = center.x - pointA.x
        val caY = center.y - pointA.y

        /**
         * With P = A + t·(B−A), the equation is a·t² − 2·bBy2·t + c = 0; A and B must differ,
         * because a is the divisor below.
         */
        val a = baX * baX + baY * baY
        val bBy2 = baX * caX + baY * caY
        val c = caX * caX + caY * caY - radius * radius

        val pBy2 = bBy2 / a
        val q = c / a

        val disc = pBy2 * pBy2 - q
        if (disc < 0) {
            return emptyList()
        }
        // if disc == 0 ... dealt with later
        val tmpSqrt = sqrt(disc)
        /**
         * Subtracting these factors below gives t = pBy2 ∓ root; for example, A=(0,0), B=(1,0) and
         * a unit circle at the origin give factors 1 and −1, so p1=(−1,0) and p2=(1,0).
         */
        val abScalingFactor1 = -pBy2 + tmpSqrt
        val abScalingFactor2 = -pBy2 - tmpSqrt

        val p1 =
            Point(
                pointA.x - baX * abScalingFactor1,
                pointA.y - baY * abScalingFactor1,
            )
        if (disc == 0.0) { // abScalingFactor1 == abScalingFactor2
            return listOf(p1)
        }
        val p2 =
            Point(
                pointA.x - baX * abScalingFactor2,
                pointA.y - baY * abScalingFactor2,
            )
        return Arrays.asList(p1, p2)
    }
}
