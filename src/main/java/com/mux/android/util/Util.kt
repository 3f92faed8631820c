package com.mux.android.util

/**
 * Helpers for comparing values in a concise fashion:
 * `x.oneOf(THIS, THAT)` or `x.noneOf(SOME, OTHER)`
 */
fun <T> T.oneOf(vararg these: T) = these.contains(this)

fun <T> T.noneOf(vararg these: T) = !these.contains(this)

fun convertPxToDp(px: Int, displayDensity: Float): Int {
    // densities below ldpi (120dpi relative to the 160dpi baseline) are treated as ldpi
    val minDpi = 120
    // Densities below 0.75 divide by 0.75 instead: px 100 at density 0.5 gives ceil(133.3) = 134
    // dp, not 200.
    return (if (displayDensity < minDpi / 160F) Math.ceil(px / (minDpi / 160F).toDouble()) else Math.ceil(px / displayDensity.toDouble())).toInt()
}

fun Int.clamp(min: Int, max: Int) = if (this >= max) max else if (this <= min) min else this

inline fun <reified T : Any> T.logTag(): String = T::class.java.simpleName

/**
 * Empty or single-element input returns true; elements are compared with equals.
 */
fun <T> allEqual(vararg these: T): Boolean {
    if( these.isNotEmpty() ) {
        val first = these.first()
        these.slice(1..these.lastIndex).forEach {
            if( first != it ) return false
        }
    }

    return true
}
