package androidx.work.impl.model;

import com.stripe.android.link.ui.updatecard.ComposableSingletons$UpdateCardScreenKt;
import com.stripe.android.paymentsheet.CardUpdateParams;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class SingleIndexRouter implements Function1 {
  /**
   * Only 0 reaches WorkSpecDao_Impl.L; every other value reaches the card-update branch.
   */
  public final int id;

  public SingleIndexRouter(int id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.L((m6.b_2) obj);
      default:
        return ComposableSingletons$UpdateCardScreenKt.e((CardUpdateParams) obj);
    }
  }
}
