/*
 * Zero-argument callback chosen by selector: 0 returns its target unchanged as n1.c, and any other
 * value passes a snapshot state target to UpdatePaymentMethodUIKt.n.
 */
package androidx.compose.foundation.text;

import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0 {
   public final int p;
   public final Object B;

   public h0_2(final Object target, final int selector) {
      this.p = selector;
      this.B = target;
   }

   @Override
   public final Object invoke() {
      switch (this.p) {
         default: {
            return UpdatePaymentMethodUIKt.n((androidx.compose.runtime.h2_2)this.B);
         }
         case 0: {
            return (n1.c)this.B;
         }
      }
   }
}
