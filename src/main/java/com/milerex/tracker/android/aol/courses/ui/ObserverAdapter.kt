/*
 * Turns a plain Kotlin function into a LiveData Observer and hands each changed value to that
 * function.
 */
package com.milerex.tracker.android.aol.courses.ui

class ObserverAdapter(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function delegate, so a second adapter around
     * one function compares equal to the first.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is androidx.lifecycle.Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
