/*
 * Wraps a lambda as a LiveData Observer and passes each change to it.
 */
package com.milerex.tracker.android.startupmenus

import androidx.lifecycle.Observer

class SignUpSamObserver constructor(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same lambda count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is SignUpSamObserver && function == other.function
    }

    override fun hashCode(): Int = function.hashCode()
}
