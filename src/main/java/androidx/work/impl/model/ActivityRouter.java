package androidx.work.impl.model;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class ActivityRouter implements Function1 {
  /**
   * Keeps no state apart from id; nonzero values take the PaymentLauncherConfirmationActivity
   * branch.
   */
  public final int id;

  public ActivityRouter(int id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.g((m6.b_2) obj);
      default:
        return PaymentLauncherConfirmationActivity.t((f.s_2) obj);
    }
  }
}
