/*
 * Replays one composable call. The object keeps every argument of a single call to j0_2.a, and
 * when invoked with a Composer it calls j0_2.a again with the same arguments on that Composer. The
 * three int flag words go through i3_2.a before the call, and the first has its low bit forced on.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class e0_2 implements Function2 {
   /**
    * Fields p through N hold the call's arguments in the order j0_2.a takes them; O, P and Q hold
    * its three flag words.
    */
   public final n1.c p;
   public final androidx.compose.ui.i_2 B;
   public final n1.q1_2 G;
   public final Function1 H;
   public final int I;
   public final boolean J;
   public final int K;
   public final int L;
   public final Map M;
   public final androidx.compose.ui.graphics.l1_2 N;
   public final int O;
   public final int P;
   public final int Q;

   public e0_2(n1.c textLayoutInput, androidx.compose.ui.i_2 modifier, n1.q1_2 textStyle, Function1 onValueChange, int maxLines, boolean singleLine, int minLines, int imeAction, Map decorationCallbacks, androidx.compose.ui.graphics.l1_2 colorFilter, int changedFlags, int defaultFlags, int stateFlags) {
      this.p = textLayoutInput;
      this.B = modifier;
      this.G = textStyle;
      this.H = onValueChange;
      this.I = maxLines;
      this.J = singleLine;
      this.K = minLines;
      this.L = imeAction;
      this.M = decorationCallbacks;
      this.N = colorFilter;
      this.O = changedFlags;
      this.P = defaultFlags;
      this.Q = stateFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Number)o1).intValue();
      // O | 1 sets bit 0 before conversion, so O = 6 passes i3_2.a(7); P is converted unchanged
      // and Q is passed raw.
      int changed = androidx.compose.runtime.i3_2.a(this.O | 1);
      int changed1 = androidx.compose.runtime.i3_2.a(this.P);
      j0_2.a(this.p, this.B, this.G, this.H, this.I, this.J, this.K, this.L, this.M, this.N, composer, changed, changed1, this.Q);
      return Unit.INSTANCE;
   }
}
