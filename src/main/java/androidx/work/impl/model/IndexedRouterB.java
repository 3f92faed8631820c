/*
 * Maps an id to one of three stateless one-argument functions; the argument is cast to the
 * branch's type and passed straight on, and the target's return value is returned.
 */
package androidx.work.impl.model;

import com.stripe.android.link.ui.updatecard.ComposableSingletons$UpdateCardScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.ComposableSingletons$SavedPaymentMethodTabLayoutUIKt;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class IndexedRouterB implements Function1 {
  /**
   * 0 and 1 pick explicit branches; any other value runs the saved-payment-method branch.
   */
  public final int id;

  public IndexedRouterB(int id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.F((m6.b_2) obj);
      case 1:
        return ComposableSingletons$UpdateCardScreenKt.c((CardBrand) obj);
      default:
        return ComposableSingletons$SavedPaymentMethodTabLayoutUIKt.h((DisplayableSavedPaymentMethod) obj);
    }
  }
}
