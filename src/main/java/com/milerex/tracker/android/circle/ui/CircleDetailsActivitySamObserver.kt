/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same lambda compare equal.
 */
package com.milerex.tracker.android.circle.ui

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
private class CircleDetailsActivitySamObserver(
    private val function: (Any?) -> Unit

) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is androidx.lifecycle.Observer<*> ||
            other !is FunctionAdapter
        ) {
            return false
        }

        // Compares delegates rather than wrappers, so any Observer that is also a FunctionAdapter
        // around an equal function matches.
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
