/*
 * One-argument callback chosen by selector over an untyped target: 0 routes an action into a g3_2
 * state, and any other value forwards a form state to DefaultTapToAddConfirmationInteractor.a.
 */
package androidx.compose.foundation.text;

import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e3_2 implements Function1 {
   public final int p;
   public final Object B;

   public e3_2(final Object target, final int selector) {
      this.p = selector;
      this.B = target;
   }

   @Override
   public final Object invoke(final Object o) {
      switch (this.p) {
         default: {
            return DefaultTapToAddConfirmationInteractor.a((DefaultTapToAddConfirmationInteractor)this.B, (CvcFormHelper.State)o);
         }
         case 0: {
            ((g3_2)this.B).r.b(((androidx.compose.ui.text.input.r_2)o).a);
            return Unit.INSTANCE;
         }
      }
   }
}
