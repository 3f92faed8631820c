/*
 * Replays g_2.b. The object keeps the modifier and defaults word of one call, and when invoked
 * with a Composer it calls g_2.b again; g_2.b stores it as its scope's d.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {
   public final androidx.compose.ui.i_2 p;
   public final int B;

   public e_2(final androidx.compose.ui.i_2 modifier, final int changed, final int defaults) {
      this.p = modifier;
      this.B = defaults;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final Composer composer = (Composer)o;
      ((Number)o2).intValue();
      // The changed word passed is always i3_2.a(1), whatever the second argument holds.
      g_2.b(this.p, androidx.compose.runtime.i3_2.a(1), composer, this.B);
      return Unit.INSTANCE;
   }
}
