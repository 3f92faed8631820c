/*
 * Plain holder of two ints and a supplier of z1.k_2; nothing checks that a is at most b, and the
 * supplier is not called here.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function0;

public final class e6_2 {
   public final int a;
   public final int b;
   public final Function0<z1.k_2> c;

   public e6_2(final int startOffset, final int endOffset, final Function0<z1.k_2> onDrag) {
      this.a = startOffset;
      this.b = endOffset;
      this.c = onDrag;
   }
}
