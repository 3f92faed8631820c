/*
 * Forwards window-inset callbacks to JourneyDetailsActivity.applyWindowInsets, and offers a static
 * helper that looks up a map entry keyed by a class's fully qualified name.
 */
package com.milerex.tracker.android.journey.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.util.concurrent.ConcurrentHashMap

class JourneyInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat = JourneyDetailsActivity.applyWindowInsets(view, insets)

    companion object {
        /** Returns the entry of [map] stored under the fully qualified name of [type]. */
        @JvmStatic
        fun lookupByClassName(
            type: Class<*>,
            expression: String,
            map: ConcurrentHashMap<String, *>,
        ): Any? {
            // A null name throws a NullPointerException whose message names expression. A class
            // with no entry returns null rather than throwing.
            val name: String = type.name ?: throw NullPointerException("$expression must not be null")
            return map[name]
        }
    }
}
