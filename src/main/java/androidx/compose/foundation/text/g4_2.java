/*
 * Measures text with an empty placeholder list and packs two measured values into one long.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class g4_2 {
   /**
    * Sample text built once by StringsKt.V(10, "H"); b measures it on a single line.
    */
   public static final String a = StringsKt.V(10, "H");

   public static final long a(final n1.q1_2 style, final Density density, final androidx.compose.ui.text.font.t_2.a_2 fontResolver, final String text, final int maxLines) {
      List placeholders = CollectionsKt.emptyList();
      // Constraints come from z1.c.b(0, 0, 0, 0, 15), and the trailing 64 is passed as given.
      n1.b_2 paragraph = n1.t_2.a(text, style, z1.c.b(0, 0, 0, 0, 15), density, fontResolver, placeholders, maxLines, 64);
      // x3_2.a of paragraph.a.c() fills the upper 32 bits and x3_2.a of paragraph.c() the lower
      // 32, so 100 and 20 pack to (100L << 32) | 20. The mask stops a negative lower value from
      // overwriting the upper half.
      return (long)x3_2.a(paragraph.a.c()) << 32 | x3_2.a(paragraph.c()) & 0xffffffffL;
   }

   public static long b(final n1.q1_2 style, final Density density, final androidx.compose.ui.text.font.t_2.a_2 fontResolver) {
      return a(style, density, fontResolver, a, 1);
   }
}
