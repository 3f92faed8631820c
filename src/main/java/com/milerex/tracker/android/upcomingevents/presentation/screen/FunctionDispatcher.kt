/*
 * A single function object that sends its argument to one of five handlers, picked by the
 * caseIndex fixed at construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import com.stripe.android.networking.StripeApiRepository
import io.customer.messaginginapp.gist.data.model.adapters.Iso8601DateAdapter
import kotlin.reflect.KClass
import kotlin.text.MatchResult

class FunctionDispatcher(val caseIndex: Int) : (Any?) -> Any? {
  /**
   * Each branch casts the argument to the type it expects, so a mismatched argument throws
   * ClassCastException.
   */
  override fun invoke(it: Any?): Any? =
    when (caseIndex) {
      0 -> invokeIgnoreEventClick(it as String)
      1 -> StripeApiRepository.z(it as Result<*>)
      2 -> {
        // Json { } builder configuration: switches three of its boolean options on.
        val builder = it as cl.e_2
        builder.c = true
        builder.d = true
        builder.a = true
        // This branch only mutates the builder and returns Unit.
        Unit
      }
      3 -> Iso8601DateAdapter.a(it as MatchResult)
      else -> {
        // Any index outside 0 to 3, negative ones included, lands here. The result is null when
        // neither lookup yields a serializer.
        val kClass = it as KClass<*>
        (xk.s_2.d(kClass) ?: (
          if (bl.a2_2.c(kClass)) xk.f_2(kClass) else null
        ))?.let { serializer -> yk.a_2.c(serializer) }
      }
    }
}
