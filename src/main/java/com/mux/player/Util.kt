/*
 * Small helpers for converting pixels to dp, clamping integers, building log tags from class
 * names, and checking vararg membership or equality.
 */
package com.mux.player

/**
 * Rounds up, so 100 px at density 1.5 gives ceil(66.67) = 67.
 */
fun convertPxToDp(px: Int, displayDensity: Float) = Math.ceil((px / displayDensity).toDouble()).toInt()

fun Int.clamp(min: Int, max: Int) = if (this >= max) max else if (this <= min) min else this

inline fun <reified T : Any> T.logTag(): String = T::class.java.simpleName

fun <T> T.oneOf(vararg these: T) = these.contains(this)
fun <T> T.noneOf(vararg these: T) = !these.contains(this)
fun <T> allEqual(vararg these: T): Boolean {
    // An empty or single-element argument list counts as all equal.
    if (these.isNotEmpty()) {
        val first = these.first()
        these.slice(1..these.lastIndex).forEach {
            if (first != it) return false
        }
    }

    return true
}
