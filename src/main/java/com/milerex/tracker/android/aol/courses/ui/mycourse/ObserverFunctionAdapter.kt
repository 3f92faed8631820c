/*
 * Wraps a one-argument function as a lifecycle Observer and forwards each observed value to it.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to androidx.lifecycle.Observer for MyCourseFragment.
 */
internal class ObserverFunctionAdapter(
    private val function: Function1<*, Unit>
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function count as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        // The cast is unchecked, so a value of the wrong type fails inside the wrapped function
        // rather than here.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
