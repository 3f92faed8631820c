/*
 * Wraps a one-argument function as a lifecycle Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function compare equal, and removing an observer can
 * then match by function.
 */
package com.milerex.tracker.android.breathwork

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class BreathWorkObserverAdapter constructor(
    private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function?.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
