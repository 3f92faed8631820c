/*
 * Builds the promotions helper for the payment-options screen by handing the screen's arguments
 * and the event reporter to a module method. create() stores the module and two providers. Each
 * get() pulls a fresh value from both providers and routes them through the static method, which
 * delegates to the module and null-checks the result. Nothing is cached, so every get() asks the
 * module again.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory implements Provider<PaymentMethodMessagePromotionsHelper> {
  private final PaymentOptionsViewModelModule module;

  private final Provider<PaymentOptionContract.Args> argsProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory(
      PaymentOptionsViewModelModule module,
      Provider<PaymentOptionContract.Args> argsProvider,
      Provider<EventReporter> eventReporterProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public PaymentMethodMessagePromotionsHelper get() {
    // Both providers are resolved here, at call time, in argument order: the args first, then the
    // event reporter.
    return providesPaymentMethodMessageHelper(module, argsProvider.get(), eventReporterProvider.get());
  }

  public static PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory create(
      PaymentOptionsViewModelModule module,
      Provider<PaymentOptionContract.Args> argsProvider,
      Provider<EventReporter> eventReporterProvider) {
    return new PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory(module, argsProvider, eventReporterProvider);
  }

  public static PaymentMethodMessagePromotionsHelper providesPaymentMethodMessageHelper(
      PaymentOptionsViewModelModule instance, PaymentOptionContract.Args args,
      EventReporter eventReporter) {
    PaymentMethodMessagePromotionsHelper helper = instance.providesPaymentMethodMessageHelper(args, eventReporter);
    // Throws NullPointerException if the module returns null, so a null helper never reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
