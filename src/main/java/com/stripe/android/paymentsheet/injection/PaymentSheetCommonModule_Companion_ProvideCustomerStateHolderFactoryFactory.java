/*
 * Supplies CustomerStateHolder.Factory from the module companion, which takes no inputs. The
 * factory class therefore holds no state, and create() hands out one shared instance from a nested
 * holder.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.CustomerStateHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory implements Provider<CustomerStateHolder.Factory> {
  @Override
  public CustomerStateHolder.Factory get() {
    return provideCustomerStateHolderFactory();
  }

  public static PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerStateHolder.Factory provideCustomerStateHolderFactory() {
    CustomerStateHolder.Factory factory = PaymentSheetCommonModule.Companion.provideCustomerStateHolderFactory();
    // A null from the companion ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  /**
   * The shared instance is built when this holder class is first touched, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    static final PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory INSTANCE = new PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory();

    private InstanceHolder() {
    }
  }
}
