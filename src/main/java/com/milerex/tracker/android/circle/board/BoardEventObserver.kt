/*
 * Wraps a lambda as an observer that passes each changed value straight to it.
 */
package com.milerex.tracker.android.circle.board

import androidx.lifecycle.Observer

class BoardEventObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) = function(data)

    /**
     * Wrappers holding equal functions compare equal, so a new wrapper can match a registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is BoardEventObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
