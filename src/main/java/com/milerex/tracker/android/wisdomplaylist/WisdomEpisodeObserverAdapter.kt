package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a lifecycle [Observer]; two adapters are equal when they wrap the same function.
 */
internal class WisdomEpisodeObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    /**
     * Equality goes by the wrapped function, so wrapping one lambda twice gives equal adapters and
     * removing one observer matches the other.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Hashes the same delegate as equals, so equal adapters land in the same bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }
}
