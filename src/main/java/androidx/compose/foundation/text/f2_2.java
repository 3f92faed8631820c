/*
 * Measure policy for a leaf layout: the reported size comes from z1.b_2.i and z1.b_2.h of the
 * incoming constraints, and the shared e2_2(0) block places nothing.
 */
package androidx.compose.foundation.text;

import java.util.List;

public final class f2_2 implements androidx.compose.ui.layout.d1_2 {
   /**
    * Both shared instances are created once, when the class loads.
    */
   public static final f2_2 a;
   public static final e2_2 b;

   static {
      a = new f2_2();
      b = new e2_2(0);
   }

   @Override
   public final androidx.compose.ui.layout.e1_2 measure_3p2s80s(final androidx.compose.ui.layout.f1_2 scope, final List<? extends androidx.compose.ui.layout.c1_2> measurables, final long constraints) {
      return androidx.compose.ui.layout.f1_2.w0(scope, z1.b_2.i(constraints), z1.b_2.h(constraints), b);
   }
}
