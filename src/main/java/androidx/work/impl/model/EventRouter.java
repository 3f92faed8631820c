/*
 * Turns a captured object plus a branch id into a one-argument Kotlin function, so one class
 * serves six unrelated callbacks: a WorkProgressDao_Impl call, two activity handlers, a currency
 * selection, a challenge response and a migration event step. Each call casts both values and
 * returns the target's result.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity;
import com.milerex.tracker.android.onboarding.activity.LoginOptionsActivity;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.stripe.android.checkout.CurrencySelectorViewModel;
import com.stripe.android.elements.CurrencySelectorElement;
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import io.customer.datapipelines.migration.TrackingMigrationProcessor;
import io.customer.datapipelines.migration.a_2;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class EventRouter implements Function1 {
  /**
   * Ids 0 to 4 are explicit; every other value, including negatives, selects the migration
   * processor branch.
   */
  public final int id;
  /**
   * Held for the object's lifetime and cast on each call; a type that does not match the chosen
   * branch makes invoke throw ClassCastException.
   */
  public final Object captured;

  public EventRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkProgressDao_Impl.d((String) this.captured, (m6.b_2) obj);
      case 1:
        return EventDetailActivity.setCloseButtonVisibility((EventDetailActivity) this.captured, (Boolean) obj);
      case 2:
        return LoginOptionsActivity.applyCountryCode((LoginOptionsActivity) this.captured, (String) obj);
      case 3:
        return CurrencySelectorElement.a((CurrencySelectorViewModel) this.captured, (CurrencyOption) obj);
      case 4:
        return ChallengeActivity.s((ChallengeActivity) this.captured, (ChallengeResponseData) obj);
      default:
        return TrackingMigrationProcessor.c((a_2) this.captured, (BaseEvent) obj);
    }
  }
}
