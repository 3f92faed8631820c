/*
 * Wraps a plain function as a lifecycle Observer, passing each changed value straight to it.
 */
package com.milerex.tracker.android.wisdom

import androidx.lifecycle.Observer

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
