/*
 * Semantics block that records a cursor-handle entry for a stored long offset.
 */
package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g1_2 implements Function1 {
   public final long p;

   public g1_2(final long offset) {
      this.p = offset;
   }

   @Override
   public final Object invoke(final Object o) {
      final androidx.compose.ui.semantics.l0_2 receiver = (androidx.compose.ui.semantics.l0_2)o;
      final androidx.compose.ui.semantics.k0_2 key = androidx.compose.foundation.text.selection.h1_2.c;
      g2_2 handle = g2_2.Cursor;
      final androidx.compose.foundation.text.selection.f1_2 middle = androidx.compose.foundation.text.selection.f1_2.Middle;
      final long offset = this.p;
      // The entry is keyed by h1_2.c and holds Cursor, the offset unchanged, Middle and true, in
      // that order; a second call on the same receiver writes the same key again.
      receiver.b(key, new androidx.compose.foundation.text.selection.g1_2(handle, offset, middle, true));
      return Unit.INSTANCE;
   }
}
