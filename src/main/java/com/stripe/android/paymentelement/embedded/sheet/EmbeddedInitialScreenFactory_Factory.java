/*
 * Builds an EmbeddedInitialScreenFactory from four CancelClickListener sources: the launch mode
 * and three screen factories. create only stores the sources. get() reads all four on every call,
 * whatever launch mode value comes back, and passes them through newInstance to the constructor.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory;

import provider.CancelClickListener;

public final class EmbeddedInitialScreenFactory_Factory implements CancelClickListener<EmbeddedInitialScreenFactory> {
  private final CancelClickListener<EmbeddedLaunchMode> launchModeProvider;

  /**
   * Its get() yields the nested EmbeddedNavigator.Screen.Form.Factory, which
   * EmbeddedNavigator_Screen_Form_Factory_Factory in this package builds.
   */
  private final CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> formScreenFactoryProvider;

  private final CancelClickListener<InitialManageScreenFactory> initialManageScreenFactoryProvider;

  private final CancelClickListener<InitialPaymentOptionsScreenFactory> initialPaymentOptionsScreenFactoryProvider;

  private EmbeddedInitialScreenFactory_Factory(CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> formScreenFactoryProvider,
      CancelClickListener<InitialManageScreenFactory> initialManageScreenFactoryProvider,
      CancelClickListener<InitialPaymentOptionsScreenFactory> initialPaymentOptionsScreenFactoryProvider) {
    this.launchModeProvider = launchModeProvider;
    this.formScreenFactoryProvider = formScreenFactoryProvider;
    this.initialManageScreenFactoryProvider = initialManageScreenFactoryProvider;
    this.initialPaymentOptionsScreenFactoryProvider = initialPaymentOptionsScreenFactoryProvider;
  }

  /**
   * No caching is done: each call builds a new EmbeddedInitialScreenFactory. An exception from any
   * source propagates, and the sources after it are not called.
   */
  @Override
  public EmbeddedInitialScreenFactory get() {
    return newInstance(launchModeProvider.get(), formScreenFactoryProvider.get(), initialManageScreenFactoryProvider.get(), initialPaymentOptionsScreenFactoryProvider.get());
  }

  public static EmbeddedInitialScreenFactory_Factory create(
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> formScreenFactoryProvider,
      CancelClickListener<InitialManageScreenFactory> initialManageScreenFactoryProvider,
      CancelClickListener<InitialPaymentOptionsScreenFactory> initialPaymentOptionsScreenFactoryProvider) {
    return new EmbeddedInitialScreenFactory_Factory(launchModeProvider, formScreenFactoryProvider, initialManageScreenFactoryProvider, initialPaymentOptionsScreenFactoryProvider);
  }

  /**
   * Arguments reach the constructor unchanged and in the same order, with no sources involved.
   */
  public static EmbeddedInitialScreenFactory newInstance(EmbeddedLaunchMode launchMode,
      EmbeddedNavigator.Screen.Form.Factory formScreenFactory,
      InitialManageScreenFactory initialManageScreenFactory,
      InitialPaymentOptionsScreenFactory initialPaymentOptionsScreenFactory) {
    return new EmbeddedInitialScreenFactory(launchMode, formScreenFactory, initialManageScreenFactory, initialPaymentOptionsScreenFactory);
  }
}
