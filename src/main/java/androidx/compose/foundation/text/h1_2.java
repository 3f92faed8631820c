/*
 * Two-argument composable callback whose branch is fixed by its constructor: the selection-manager
 * constructor sets selector 0 and the state constructor sets 1.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.screens.LoginEmailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h1_2 implements Function2 {
   public final int p;
   public final Object B;

   public h1_2(final androidx.compose.foundation.text.selection.h2_2 manager, final int changed) {
      this.p = 0;
      this.B = manager;
   }

   public h1_2(final androidx.compose.runtime.h2_2 state) {
      this.p = 1;
      this.B = state;
   }

   @Override
   public final Object invoke(final Object p0, final Object p1) {
      switch (this.p) {
         default: {
            // The second argument is cast to int, so it must be an Integer; the state and the
            // composer go to LoginEmailScreenKt.stateContent.
            return LoginEmailScreenKt.stateContent((androidx.compose.runtime.h2_2)this.B, (Composer)p0, (int)p1);
         }
         case 0: {
            ((Number)p1).intValue();
            // The changed word is always i3_2.a(1), whatever p1 holds.
            a2_2.d((androidx.compose.foundation.text.selection.h2_2)this.B, (Composer)p0, androidx.compose.runtime.i3_2.a(1));
            return Unit.INSTANCE;
         }
      }
   }
}
