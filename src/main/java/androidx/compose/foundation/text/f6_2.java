/*
 * Parent-data modifier that replaces any incoming parent data with itself, so the parent layout
 * sees this object and, through it, the y5_2 holder a.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.unit.Density;

public final class f6_2 implements androidx.compose.ui.layout.y1_2 {
   public final y5_2 a;

   public f6_2(final y5_2 holder) {
      this.a = holder;
   }

   @Override
   public final Object modifyParentData(final Density density, final Object parentData) {
      return this;
   }
}
