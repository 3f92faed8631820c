/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * adapters around one lambda count as the same observer.
 */
package com.milerex.tracker.android.startupmenus

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) = function(o)
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter, not only this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
