/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hash code follow the wrapped function, so adapters around the same function compare equal.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override val functionDelegate = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
