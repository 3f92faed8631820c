/*
 * Lets a Kotlin function act as a LiveData Observer by passing each observed value straight to
 * that function.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CourseListingObserverAdapter(private val function: (Any?) -> Unit) :
  Observer<Any?>,
  FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters are equal when they wrap the same function, so an observer built again from that
   * function matches this one; hashCode follows the same delegate.
   */
  override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
    functionDelegate == other.functionDelegate
  } else {
    false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: Any?): Unit = function(value)
}
