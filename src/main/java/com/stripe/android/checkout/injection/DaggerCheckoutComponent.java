/*
 * Builds the checkout dependency graph from an Application. Factory.create makes fresh module
 * instances and a CheckoutComponentImpl. That constructor stores the modules and then runs
 * initialize, which chains the application, context and payment configuration providers in
 * dependency order. The public getters then assemble the analytics executor, the analytics request
 * factory and the checkout session repository on demand from small helper methods. Those helpers
 * call their provider factories again each time they are used. Only the four provider fields are
 * set up once per component.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

import fc.f_2;
import fc.i_2;
import fc.j_2;

import kotlin.jvm.functions.Function0;

public final class DaggerCheckoutComponent {
  private DaggerCheckoutComponent() {
  }

  public static CheckoutComponent.Factory factory() {
    // The null marker is never read; it only selects the public constructor, which forwards to the
    // private no-argument one.
    return new Factory(null);
  }

  public static final class Factory implements CheckoutComponent.Factory {
    public Factory(SyntheticMarker marker) {
      this();
    }

    private Factory() {
    }

    @Override
    public CheckoutComponent create(Application application) {
      // The application goes through i_2.b before any module exists; the same reference is then
      // given to the component.
      i_2.b(application);
      // Each create call builds new module objects, so separate components never share module
      // instances.
      return new CheckoutComponentImpl(new PaymentConfigurationModule(), new StripeNetworkClientModule(), new MobileSessionIdModule(), new CoreCommonModule(), new CoroutineContextModule(), application);
    }
  }

  public static final class CheckoutComponentImpl implements CheckoutComponent {
    private final CheckoutComponentImpl checkoutComponentImpl = this;

    /**
     * These four providers are not final and are assigned only in initialize, at the end of the
     * constructor; they are null until then.
     */
    j_2<String> mobileSessionIdProvider;

    j_2<PaymentConfiguration> providePaymentConfigurationProvider;

    j_2<Context> provideContextProvider;

    j_2<Application> applicationProvider;

    /**
     * context() and namedString() read this field directly, without going through
     * applicationProvider.
     */
    private final Application application;

    private final StripeNetworkClientModule stripeNetworkClientModule;

    private final CoreCommonModule coreCommonModule;

    private final PaymentConfigurationModule paymentConfigurationModule;

    private final CoroutineContextModule coroutineContextModule;

    public CheckoutComponentImpl(PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        CoreCommonModule coreCommonModuleParam,
        CoroutineContextModule coroutineContextModuleParam, Application applicationParam) {
      // The modules are stored first because the helper methods read them later. The
      // MobileSessionIdModule is not kept; it is used only in initialize, to build
      // mobileSessionIdProvider.
      this.application = applicationParam;
      this.stripeNetworkClientModule = stripeNetworkClientModuleParam;
      this.coreCommonModule = coreCommonModuleParam;
      this.coroutineContextModule = coroutineContextModuleParam;
      this.paymentConfigurationModule = paymentConfigurationModuleParam;
      initialize(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, mobileSessionIdModuleParam, coreCommonModuleParam, coroutineContextModuleParam, applicationParam);

    }

    private void initialize(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam, final Application applicationParam) {
      this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModuleParam);
      // Order matters: the context provider wraps applicationProvider, and the payment
      // configuration provider wraps the context provider. Moving a line above the one it depends
      // on would pass a null provider.
      this.applicationProvider = f_2.a(applicationParam);
      this.provideContextProvider = CheckoutModule_ProvideContextFactory.create(applicationProvider);
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, provideContextProvider);
    }

    @Override
    public AnalyticsRequestExecutor getAnalyticsRequestExecutor() {
      return defaultAnalyticsRequestExecutor();
    }

    @Override
    public PaymentAnalyticsRequestFactory getPaymentAnalyticsRequestFactory() {
      // The publishable key reaches the analytics request factory as a Function0 from
      // namedFunction0OfString, not as a resolved string.
      return new PaymentAnalyticsRequestFactory(context(), namedFunction0OfString(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens());
    }

    @Override
    public CheckoutSessionRepository getCheckoutSessionRepository() {
      // The argument order is the publishable key function, then the account id function; both
      // come from the same payment configuration provider.
      return new CheckoutSessionRepository(elementsSessionClientParams(), stripeNetworkClient(), namedFunction0OfString(), namedFunction0OfString2());
    }

    public Function0<String> namedFunction0OfString() {
      // Hands over the module and the provider rather than a PaymentConfiguration, so the
      // configuration is not resolved in this method.
      return PaymentConfigurationModule_ProvidePublishableKeyFactory.providePublishableKey(paymentConfigurationModule, providePaymentConfigurationProvider);
    }

    public Function0<String> namedFunction0OfString2() {
      return PaymentConfigurationModule_ProvideStripeAccountIdFactory.provideStripeAccountId(paymentConfigurationModule, providePaymentConfigurationProvider);
    }

    public Context context() {
      return CheckoutModule_ProvideContextFactory.provideContext(application);
    }

    public String namedString() {
      return ApplicationIdModule_ProvideApplicationIdFactory.provideApplicationId(application);
    }

    public Logger logger() {
      // The logging flag comes from CheckoutModule on every call, so each logger() call goes back
      // through the logger factory.
      return CoreCommonModule_ProvideLoggerFactory.provideLogger(coreCommonModule, CheckoutModule.INSTANCE.provideEnabledLogging());
    }

    public StripeNetworkClient stripeNetworkClient() {
      // Every call fetches a new logger() and work context, so two repositories do not share a
      // client built here.
      return StripeNetworkClientModule_ProvideStripeNetworkClientFactory.provideStripeNetworkClient(stripeNetworkClientModule, logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    public ElementsSessionClientParams elementsSessionClientParams() {
      // The application id comes from the stored Application. The mobile session id is passed as a
      // provider rather than as a value.
      return ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.provideElementsSessionClientParams(namedString(), mobileSessionIdProvider);
    }

    public DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      // Gets its logger and work context through separate calls from those made by
      // stripeNetworkClient(), so nothing built in this component is shared between them.
      return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }
  }
}
