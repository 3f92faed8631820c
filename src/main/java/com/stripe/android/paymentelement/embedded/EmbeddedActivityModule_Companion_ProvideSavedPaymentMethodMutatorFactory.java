/*
 * Turns a ManageSavedPaymentMethodMutatorFactory into a SavedPaymentMethodMutator. get() resolves
 * the mutator factory from its source and hands it to provideSavedPaymentMethodMutator. That
 * method delegates to EmbeddedActivityModule.Companion and checks the mutator with
 * ManualLocationClickListener.checkNotNull before returning it.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

import di.CancelClickListener;
import di.ManualLocationClickListener;

public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory implements CancelClickListener<SavedPaymentMethodMutator> {
  /**
   * Holds the source rather than the mutator factory itself, so resolution waits until get() is
   * called.
   */
  private final CancelClickListener<ManageSavedPaymentMethodMutatorFactory> factoryProvider;

  @Override
  public SavedPaymentMethodMutator get() {
    // The mutator factory is fetched from its source on every call, and no mutator is cached here,
    // so the module is consulted each time.
    return provideSavedPaymentMethodMutator(factoryProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(
      CancelClickListener<ManageSavedPaymentMethodMutatorFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory create(
      CancelClickListener<ManageSavedPaymentMethodMutatorFactory> factoryProvider) {
    return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(factoryProvider);
  }

  public static SavedPaymentMethodMutator provideSavedPaymentMethodMutator(
      ManageSavedPaymentMethodMutatorFactory factory) {
    SavedPaymentMethodMutator mutator = EmbeddedActivityModule.Companion.provideSavedPaymentMethodMutator(factory);
    ManualLocationClickListener.checkNotNull(mutator);
    return mutator;
  }
}
