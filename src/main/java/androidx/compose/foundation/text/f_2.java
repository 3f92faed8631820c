/*
 * Draw callback that builds a handle image sized from the draw area and paints it with the stored
 * colour.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
   public final long p;

   public f_2(final long color) {
      this.p = color;
   }

   @Override
   public final Object invoke(Object o) {
      androidx.compose.ui.draw.h_2 scope = (androidx.compose.ui.draw.h_2)o;
      // The upper 32 bits of p.b() are read as a float and halved; bits for 40.0 give 20.0, which
      // sizes the image and is also passed to a_2.
      float halfWidth = Float.intBitsToFloat((int)(scope.p.b() >> 32)) / 2.0F;
      androidx.compose.ui.graphics.y1_2 handleImage = androidx.compose.foundation.text.selection.l_2.d(scope, halfWidth);
      // The colour is wrapped as u0_2(p, 5), and the drawer goes to scope.j, whose result is
      // returned.
      a_2 drawer = new a_2(halfWidth, handleImage, new androidx.compose.ui.graphics.u0_2(this.p, 5));
      return scope.j(drawer);
   }
}
