package androidx.work.impl.model;

import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.ComposableSingletons$SavedPaymentMethodTabLayoutUIKt;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class IndexedRouterA implements Function1 {
  /**
   * Only 0 is a distinct case; every other value, negative included, takes the
   * saved-payment-method branch.
   */
  public final int id;

  public IndexedRouterA(int id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkProgressDao_Impl.c((m6.b_2) obj);
      default:
        return ComposableSingletons$SavedPaymentMethodTabLayoutUIKt.a((DisplayableSavedPaymentMethod) obj);
    }
  }
}
