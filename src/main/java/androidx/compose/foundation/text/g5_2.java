/*
 * Turns an i5_2 state into a two-item list: first the float in a, then whether f holds Vertical.
 * The first argument is not read, and e5_2's case 0 reads the same float.
 */
package androidx.compose.foundation.text;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class g5_2 implements Function2 {
   @Override
   public final Object invoke(final Object o, final Object o1) {
      final i5_2 state = (i5_2)o1;
      Object[] values = new Object[]{((androidx.compose.runtime.p4_2)state.a).getFloatValue(), (androidx.compose.foundation.gestures.e3_2)((androidx.compose.runtime.u4_2)state.f).getValue() == androidx.compose.foundation.gestures.e3_2.Vertical};
      return CollectionsKt.listOf(values);
   }
}
