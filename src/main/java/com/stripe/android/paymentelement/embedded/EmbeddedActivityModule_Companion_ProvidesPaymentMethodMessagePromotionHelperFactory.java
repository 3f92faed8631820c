/*
 * Supplies a PaymentMethodMessagePromotionsHelper built from a promotions list and an
 * EventReporter. get reads both h_2 providers on every call and passes their values to the static
 * providesPaymentMethodMessagePromotionHelper. That method delegates to
 * EmbeddedActivityModule.Companion and runs the result through g_2.b before returning it. The
 * helper type it yields is one of the inputs the vertical layout interactor factory in the content
 * package asks for.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import hk.g_2;
import hk.h_2;

import java.util.List;

public final class EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory implements h_2<PaymentMethodMessagePromotionsHelper> {
  private final h_2<List<PaymentMethodMessagePromotion>> promotionsProvider;

  private final h_2<EventReporter> eventReporterProvider;

  private EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory(
      h_2<List<PaymentMethodMessagePromotion>> promotionsProvider,
      h_2<EventReporter> eventReporterProvider) {
    this.promotionsProvider = promotionsProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public PaymentMethodMessagePromotionsHelper get() {
    // Nothing is cached in this class, so each call goes through the module method again with
    // freshly read provider values.
    return providesPaymentMethodMessagePromotionHelper(promotionsProvider.get(), eventReporterProvider.get());
  }

  public static EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory create(
      h_2<List<PaymentMethodMessagePromotion>> promotionsProvider,
      h_2<EventReporter> eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory(promotionsProvider, eventReporterProvider);
  }

  public static PaymentMethodMessagePromotionsHelper providesPaymentMethodMessagePromotionHelper(
      List<PaymentMethodMessagePromotion> promotions, EventReporter eventReporter) {
    PaymentMethodMessagePromotionsHelper helper = EmbeddedActivityModule.Companion.providesPaymentMethodMessagePromotionHelper(promotions, eventReporter);
    g_2.b(helper);
    return helper;
  }
}
