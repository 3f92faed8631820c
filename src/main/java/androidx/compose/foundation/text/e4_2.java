/*
 * Callback that fills a graphics matrix from stored layout coordinates.
 */
package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e4_2 implements Function1 {
   public final androidx.compose.ui.layout.b0_2 p;

   public e4_2(final androidx.compose.ui.layout.b0_2 coordinates) {
      this.p = coordinates;
   }

   @Override
   public final Object invoke(Object o) {
      float[] matrix = ((androidx.compose.ui.graphics.e2_2)o).a;
      androidx.compose.ui.layout.b0_2 coordinates = this.p;
      // When j() is false the matrix array is left exactly as it came in; g3_2.c applies the same
      // j() test.
      if (coordinates.j()) {
         // K writes into the matrix array in place, through the object that c0_2.c returns for
         // these coordinates.
         androidx.compose.ui.layout.c0_2.c(coordinates).K(coordinates, matrix);
      }

      return Unit.INSTANCE;
   }
}
