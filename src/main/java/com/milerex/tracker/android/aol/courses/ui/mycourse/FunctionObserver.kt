/*
 * Turns a plain function into a LiveData observer. Equality and hash code both follow the wrapped
 * function, so two wrappers around the same function instance are equal.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
        private val function: (T) -> Unit
    ) : Observer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: T) {
            (function as (T) -> Unit)(value)
        }

        override fun equals(other: Any?): Boolean {
            return (other as? FunctionObserver<*>)?.function == function
        }

        override fun hashCode(): Int = function.hashCode()
    }
