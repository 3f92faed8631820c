/*
 * Adapts a lambda into a LiveData observer that passes each value it receives to that lambda.
 */
package com.milerex.tracker.android.circle.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CircleDetailsActivityObserver(private val callback: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Two wrappers around the same lambda count as equal, so matching or removing an observer
     * works even with a newly built wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: kotlin.Function<*>
        get() = callback
}
