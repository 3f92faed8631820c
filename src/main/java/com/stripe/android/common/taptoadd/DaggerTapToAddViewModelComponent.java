/*
 * Builds the object graph behind the tap-to-add screen, from card collection through confirmation,
 * with Link and analytics support. Factory.build checks its inputs and creates a
 * TapToAddViewModelComponentImpl. Its constructor fills the package-visible fields in four steps:
 * initialize, then initialize2, initialize3 and initialize4. Each step builds factories from
 * fields that earlier steps assigned, so the steps must run in that order. The finished component
 * hands out the view model and a per-activity subcomponent, which injects TapToAddActivity. Link
 * components and Link analytics components are built later, on request, and read the parent's
 * fields directly instead of rebuilding shared pieces such as the error reporter, logger and work
 * context.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater_Factory;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.spms.DefaultCvcFormHelper;
import com.stripe.android.common.spms.DefaultCvcFormHelper_Factory_Factory;
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability;
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability_Factory;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper_Factory;
import com.stripe.android.common.spms.LinkFormElementFactory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddStateHolder;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddStateHolder_Factory;
import com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory;
import com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory_Factory;
import com.stripe.android.common.taptoadd.ui.TapToAddCardCollectedScreenFactory;
import com.stripe.android.common.taptoadd.ui.TapToAddCardCollectedScreenFactory_Factory;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator_Factory;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestV2Executor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.account.DefaultLinkAuth_Factory;
import com.stripe.android.link.account.DefaultLinkStore;
import com.stripe.android.link.account.DefaultLinkStore_Factory;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAuth;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck_Factory;
import com.stripe.android.link.attestation.LinkAttestationCheck;
import com.stripe.android.link.gate.DefaultLinkGate;
import com.stripe.android.link.gate.DefaultLinkGate_Factory;
import com.stripe.android.link.gate.LinkGate;
import com.stripe.android.link.injection.LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory;
import com.stripe.android.link.injection.LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkCommonModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideLinkLaunchModeFactory;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideAttestationWarmerFactory;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.repositories.LinkRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;
import com.stripe.android.paymentelement.CreateIntentWithConfirmationTokenCallback;
import com.stripe.android.paymentelement.PreparePaymentMethodHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationRegistry;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule_ProvideApiRequestOptionsFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.injection.ApiConfigurationModule_ProvideApiConfigurationFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.b_2;
import com.stripe.attestation.f_2;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import hk.c;
import hk.d_2;
import hk.h_2;
import hk.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for the graph. The private constructor below means the class is never instantiated,
 * so callers reach it only through the static factory() method.
 */
public final class DaggerTapToAddViewModelComponent {
    /**
     * Private so the outer class cannot be instantiated; all of its members are static nested
     * types and a static method.
     */
    private DaggerTapToAddViewModelComponent() {
    }

    /**
     * Returns a new, stateless Factory on each call. The 0 goes to the public constructor, which
     * ignores its int argument.
     */
    public static TapToAddViewModelComponent.Factory factory() {
        return new Factory(0);
    }

    /**
     * Turns the screen's runtime inputs into a new TapToAddViewModelComponentImpl. It holds no
     * state, so one instance can build any number of independent components.
     */
    public static final class Factory implements TapToAddViewModelComponent.Factory {
        /**
         * The int argument is never read; this constructor only forwards to the private
         * no-argument one.
         */
        public Factory(int unused) {
            this();
        }

        private Factory() {
        }

        /**
         * Each call creates fresh module instances and a separate component, so two built
         * components share no bindings. statusBarColor is the only reference input that may be
         * null. isSystemDark is a primitive here and is boxed when it is passed on as the Boolean
         * parameter of the component constructor.
         */
        @Override
        public TapToAddViewModelComponent build(PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                boolean isSystemDark) {
            // The seven checks throw NullPointerException before any module or binding is created,
            // so a null input never produces a half-wired graph. statusBarColor is left unchecked
            // on purpose; initialize4 handles its null case.
            Objects.requireNonNull(paymentMethodMetadata);
            Objects.requireNonNull(mode);
            Objects.requireNonNull(eventReporterMode);
            Objects.requireNonNull(paymentElementCallbackIdentifier);
            Objects.requireNonNull(productUsage);
            Objects.requireNonNull(application);
            Objects.requireNonNull(savedStateHandle);
            // Module instances and inputs are passed in the same order as the
            // TapToAddViewModelComponentImpl constructor parameters. The module objects live only
            // as long as the graph that uses them.
            return new TapToAddViewModelComponentImpl(new ApiRequestOptionsModule(), new CoreCommonModule(), new CoroutineContextModule(), new IntentConfirmationModule(), new StripeNetworkClientModule(), new PaymentElementRequestSurfaceModule(), new TapToAddModule(), paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle, statusBarColor, isSystemDark);
        }
    }

    /**
     * Holds one field per binding. The fields are package-visible so that the nested subcomponent,
     * Link component and Link analytics component can read the parent's bindings directly. A field
     * is null until the initialize step that assigns it has run.
     */
    public static final class TapToAddViewModelComponentImpl implements TapToAddViewModelComponent {
        h_2<Application> applicationProvider;

        h_2<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;

        h_2<LinkEventsReporter> bindLinkEventsReporterProvider;

        h_2<LinkRepository> bindLinkRepositoryProvider;

        /**
         * Stored as the concrete interceptor factory type rather than as h_2, because initialize3
         * passes it to CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider.
         * The result of that call goes in factoryProvider7.
         */
        CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;

        h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

        h_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;

        h_2<ConfirmationSaver> confirmationSaverProvider;

        ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;

        h_2<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

        h_2<DefaultCreateCardPresentSetupIntentCallbackRetriever> defaultCreateCardPresentSetupIntentCallbackRetrieverProvider;

        h_2<DefaultEventReporter> defaultEventReporterProvider;

        h_2<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;

        h_2<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;

        h_2<DefaultIsStripeTerminalSdkAvailable> defaultIsStripeTerminalSdkAvailableProvider;

        h_2<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;

        h_2<DefaultLinkInlineSignupAvailability> defaultLinkInlineSignupAvailabilityProvider;

        h_2<DefaultLinkStore> defaultLinkStoreProvider;

        h_2<DefaultSavedPaymentMethodLinkFormHelper> defaultSavedPaymentMethodLinkFormHelperProvider;

        h_2<DefaultTapToAddIsSimulatedProvider> defaultTapToAddIsSimulatedProvider;

        h_2<DefaultTapToAddStateHolder> defaultTapToAddStateHolderProvider;

        h_2<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;

        DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;

        h_2<EventReporter.Mode> eventModeProvider;

        /**
         * The numbered factoryProvider fields each hold a different assisted factory.
         * factoryProvider holds the delay interactor, factoryProvider2 the CVC form helper,
         * factoryProvider3 through factoryProvider7 the five intent confirmation interceptors,
         * factoryProvider8 the prefs repository, factoryProvider9 the confirmation handler, and
         * factoryProvider10 through factoryProvider12 the confirmation, card-added and collecting
         * interactors.
         */
        h_2<DefaultTapToAddDelayInteractor.Factory> factoryProvider;

        h_2<DefaultTapToAddConfirmationInteractor.Factory> factoryProvider10;

        h_2<DefaultTapToAddCardAddedInteractor.Factory> factoryProvider11;

        h_2<DefaultTapToAddCollectingInteractor.Factory> factoryProvider12;

        h_2<DefaultCvcFormHelper.Factory> factoryProvider2;

        h_2<IntentFirstConfirmationInterceptor.Factory> factoryProvider3;

        h_2<DeferredIntentConfirmationInterceptor.Factory> factoryProvider4;

        h_2<ConfirmationTokenConfirmationInterceptor.Factory> factoryProvider5;

        h_2<SharedPaymentTokenConfirmationInterceptor.Factory> factoryProvider6;

        h_2<CheckoutSessionConfirmationInterceptor.Factory> factoryProvider7;

        h_2<DefaultPrefsRepository.Factory> factoryProvider8;

        h_2<DefaultConfirmationHandler.Factory> factoryProvider9;

        h_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

        IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;

        h_2<Boolean> isSystemDarkProvider;

        h_2<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

        h_2<LinkApiRepository> linkApiRepositoryProvider;

        h_2<LinkComponent.Factory> linkComponentFactoryProvider;

        h_2<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;

        h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

        h_2<String> paymentElementCallbackIdentifierProvider;

        h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

        h_2<Set<String>> productUsageProvider;

        h_2<Boolean> provideAllowsManualConfirmationProvider;

        h_2<ApiConfiguration.State> provideApiConfigurationProvider;

        h_2<ApiRequest.Options> provideApiRequestOptionsProvider;

        h_2<String> provideApplicationIdProvider;

        h_2<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

        h_2<b_2> provideAttestationWarmerProvider;

        h_2<ConfirmationHandler> provideConfirmationHandlerProvider;

        h_2<ConsumersApiService> provideConsumersApiServiceProvider;

        h_2<DurationProvider> provideDurationProvider;

        h_2<f_2> provideIntegrityRequestManagerProvider;

        h_2<Locale> provideLocaleProvider;

        h_2<Logger> provideLoggerProvider;

        h_2<StripeImageLoader> provideStripeImageLoaderProvider;

        h_2<StripeNetworkClient> provideStripeNetworkClientProvider;

        h_2<CoroutineContext> provideUIContextProvider;

        h_2<CoroutineScope> provideViewModelScopeProvider;

        h_2<CoroutineContext> provideWorkContextProvider;

        h_2<AnalyticEventCallback> providesAnalyticEventCallbackProvider;

        h_2<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;

        h_2<ConfirmationRegistry> providesConfirmationRegistryProvider;

        h_2<Context> providesContextProvider;

        h_2<CreateCardPresentSetupIntentCallback> providesCreateCardPresentSetupIntentCallbackProvider;

        h_2<CreateIntentCallback> providesCreateIntentCallbackProvider;

        h_2<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;

        h_2<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;

        h_2<LinkAccountHolder> providesLinkAccountHolderProvider;

        h_2<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;

        h_2<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;

        h_2<RequestSurface> providesRequestSurfaceProvider;

        h_2<TapToAddCollectionHandler> providesTapToAddCollectionHandlerProvider;

        h_2<TapToAddConnectionManager> providesTapToAddConnectionManagerProvider;

        h_2<LinkFormElementFactory> providesTapToAddLinkFormElementFactoryProvider;

        h_2<TapToPayUxConfiguration> providesTapToAddUxConfigurationProvider;

        h_2<RealErrorReporter> realErrorReporterProvider;

        h_2<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

        h_2<RealUserFacingLogger> realUserFacingLoggerProvider;

        h_2<SavedStateHandle> savedStateHandleProvider;

        h_2<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;

        SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;

        /**
         * Assigned either d_2.b or a new d_2 that wraps the color. Which one is chosen depends
         * only on whether build received null.
         */
        h_2<Integer> statusBarColorProvider;

        h_2<StripeApiRepository> stripeApiRepositoryProvider;

        h_2<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

        StripePaymentLauncher_Factory stripePaymentLauncherProvider;

        h_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider;

        h_2<TapToAddMode> tapToAddModeProvider;

        /**
         * initialize2 assigns this field a hk.b_2 object before the navigator itself can be built.
         * initialize4 completes it. Consumers created in between keep the same object reference.
         */
        h_2<TapToAddNavigator> tapToAddNavigatorProvider;

        /**
         * Self reference handed to the nested factories and to the anonymous classes in
         * initialize2 and initialize3. Through it, components created later can reach this graph's
         * fields.
         */
        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl = this;

        /**
         * Kept past construction because defaultTapToAddImageRepository asks this module for a
         * work context on every call, not only during initialization.
         */
        private final CoroutineContextModule coroutineContextModule;

        public TapToAddViewModelComponentImpl(ApiRequestOptionsModule apiRequestOptionsModule,
                CoreCommonModule coreCommonModule, CoroutineContextModule coroutineContextModule,
                IntentConfirmationModule intentConfirmationModule,
                StripeNetworkClientModule stripeNetworkClientModule,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule,
                TapToAddModule tapToAddModule, PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                Boolean isSystemDark) {

            // Assigned before the initialize steps, although only defaultTapToAddImageRepository
            // reads it after construction.
            this.coroutineContextModule = coroutineContextModule;
            // The four steps must run in this order. For example, initialize3 passes
            // stripeApiRepositoryProvider (set in initialize) and provideApiRequestOptionsProvider
            // (set in initialize2) into the interceptors. initialize4 reads
            // providesConfirmationRegistryProvider, which initialize3 sets last. Reordering the
            // calls would pass null fields into the factories.
            initialize(apiRequestOptionsModule, coreCommonModule, coroutineContextModule, intentConfirmationModule, stripeNetworkClientModule, paymentElementRequestSurfaceModule, tapToAddModule, paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle, statusBarColor, isSystemDark);
            initialize2(apiRequestOptionsModule, coreCommonModule, coroutineContextModule, intentConfirmationModule, stripeNetworkClientModule, paymentElementRequestSurfaceModule, tapToAddModule, paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle, statusBarColor, isSystemDark);
            initialize3(apiRequestOptionsModule, coreCommonModule, coroutineContextModule, intentConfirmationModule, stripeNetworkClientModule, paymentElementRequestSurfaceModule, tapToAddModule, paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle, statusBarColor, isSystemDark);
            initialize4(apiRequestOptionsModule, coreCommonModule, coroutineContextModule, intentConfirmationModule, stripeNetworkClientModule, paymentElementRequestSurfaceModule, tapToAddModule, paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle, statusBarColor, isSystemDark);

        }

        /**
         * First step: binds the raw inputs and the base services that most later bindings use.
         * These include the view model scope, saved state, logger, work context, analytics
         * executor and request factory, error reporter, Stripe API repository, terminal connection
         * manager, UX configuration and the collection handler that ties them together.
         */
        private void initialize(final ApiRequestOptionsModule apiRequestOptionsModule,
                final CoreCommonModule coreCommonModule,
                final CoroutineContextModule coroutineContextModule,
                final IntentConfirmationModule intentConfirmationModule,
                final StripeNetworkClientModule stripeNetworkClientModule,
                final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule,
                final TapToAddModule tapToAddModule, PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                Boolean isSystemDark) {
            // The view model scope is wrapped in c.b like the other bindings shared across the
            // screen. getViewModel, the confirmation handler, the navigator and the image
            // repository all take the scope from this field.
            this.provideViewModelScopeProvider = c.b(TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory.create());
            // The saved state handle feeds the state holder here, and later the Link form element
            // factory, the CVC form helper, the confirmation handler and the Link account holder.
            this.savedStateHandleProvider = d_2.a(savedStateHandle);
            this.defaultTapToAddStateHolderProvider = c.b(DefaultTapToAddStateHolder_Factory.create(savedStateHandleProvider));
            this.paymentMethodMetadataProvider = d_2.a(paymentMethodMetadata);
            // Terminal availability is composed of three separate checks: a version validator, a
            // core-library check and a tap-to-pay-library check. The connection manager and the
            // collection handler both take the result.
            this.defaultIsStripeTerminalSdkAvailableProvider = DefaultIsStripeTerminalSdkAvailable_Factory.create(DefaultStripeTerminalVersionValidator_Factory.create(), DefaultHasStripeTerminalCoreLibrary_Factory.create(), DefaultHasStripeTerminalTapToPayLibrary_Factory.create());
            // The logger's enabled flag comes from the view model module, the same flag source
            // that the payment launcher and the collecting interactor use later.
            this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModule, TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create());
            // Kept in a local so the analytics executor on the next lines can use it directly. The
            // same factory is also stored in the field for the later steps.
            CoroutineContextModule_ProvideWorkContextFactory workContextFactory = CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModule);
            this.provideWorkContextProvider = workContextFactory;
            this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, workContextFactory);
            this.applicationProvider = d_2.a(application);
            this.providesContextProvider = TapToAddViewModelModule_Companion_ProvidesContextFactory.create(applicationProvider);
            this.productUsageProvider = d_2.a(productUsage);
            // The API configuration is derived only from paymentMethodMetadata. Every binding that
            // needs API configuration or request options therefore follows the metadata supplied
            // to build.
            ApiConfigurationModule_ProvideApiConfigurationFactory apiConfigurationFactory = ApiConfigurationModule_ProvideApiConfigurationFactory.create(paymentMethodMetadataProvider);
            this.provideApiConfigurationProvider = apiConfigurationFactory;
            PaymentAnalyticsRequestFactory_Factory paymentAnalyticsRequestFactory = PaymentAnalyticsRequestFactory_Factory.create(providesContextProvider, productUsageProvider, apiConfigurationFactory);
            this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactory;
            // The error reporter combines the analytics executor with the payment analytics
            // request factory. Nearly every later service that can fail, including the retrievers,
            // interceptors, Link services and confirmation definitions, receives this field.
            this.realErrorReporterProvider = RealErrorReporter_Factory.create((h_2) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactory);
            this.paymentElementCallbackIdentifierProvider = d_2.a(paymentElementCallbackIdentifier);
            // The card-present setup intent callback is looked up by
            // paymentElementCallbackIdentifier. The retriever on the next assignment pairs it with
            // the error reporter.
            TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory createCardPresentSetupIntentCallbackFactory = TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory.create(paymentElementCallbackIdentifierProvider);
            this.providesCreateCardPresentSetupIntentCallbackProvider = createCardPresentSetupIntentCallbackFactory;
            this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider = DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory.create((h_2) realErrorReporterProvider, createCardPresentSetupIntentCallbackFactory);
            // Whether the flow is simulated is decided from the application context. The
            // connection manager uses this flag.
            this.defaultTapToAddIsSimulatedProvider = DefaultTapToAddIsSimulatedProvider_Factory.create(providesContextProvider);
            // The connection manager gathers terminal availability, a terminal wrapper, error
            // reporting, logging, context, the work context, the setup intent callback retriever
            // and the simulation flag. The terminal wrapper factory's create() is called here and
            // again for the collection handler, rather than being stored in a field.
            this.providesTapToAddConnectionManagerProvider = TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory.create((h_2) defaultIsStripeTerminalSdkAvailableProvider, TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), (h_2) realErrorReporterProvider, provideLoggerProvider, providesContextProvider, provideWorkContextProvider, (h_2) defaultCreateCardPresentSetupIntentCallbackRetrieverProvider, (h_2) defaultTapToAddIsSimulatedProvider);
            PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory requestSurfaceFactory = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModule);
            this.providesRequestSurfaceProvider = requestSurfaceFactory;
            // The Stripe API repository is assembled from context, API configuration, request
            // surface, work context, product usage, analytics pieces and the logger. The
            // interceptors, the checkout and Link repositories and the collection handler all
            // reuse this field.
            this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(providesContextProvider, provideApiConfigurationProvider, requestSurfaceFactory, provideWorkContextProvider, productUsageProvider, paymentAnalyticsRequestFactoryProvider, (h_2) defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
            // Boxed isSystemDark is bound here. It takes part only in building the tap-to-pay UX
            // configuration.
            d_2 isSystemDarkFactory = d_2.a(isSystemDark);
            this.isSystemDarkProvider = isSystemDarkFactory;
            // The UX configuration depends on the payment method metadata and on whether the
            // system is in dark mode, so the same metadata with a different isSystemDark gives a
            // different configuration input.
            this.providesTapToAddUxConfigurationProvider = c.b(TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory.create(paymentMethodMetadataProvider, isSystemDarkFactory));
            this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(providesContextProvider);
            // The collection handler is the junction of the terminal side: availability,
            // connection manager, API repository, terminal wrapper, UX configuration, user-facing
            // logger, error reporter and setup intent callback retriever. The collecting
            // interactor in initialize4 consumes it.
            this.providesTapToAddCollectionHandlerProvider = TapToAddModule_ProvidesTapToAddCollectionHandlerFactory.create(tapToAddModule, (h_2) defaultIsStripeTerminalSdkAvailableProvider, providesTapToAddConnectionManagerProvider, (h_2) stripeApiRepositoryProvider, TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), providesTapToAddUxConfigurationProvider, (h_2) realUserFacingLoggerProvider, (h_2) realErrorReporterProvider, (h_2) defaultCreateCardPresentSetupIntentCallbackRetrieverProvider);
        }

        /**
         * Second step: event reporting, Link configuration and form helpers, the navigator
         * placeholder, the deferred intent callbacks, and the first two confirmation interceptor
         * factories.
         */
        private void initialize2(final ApiRequestOptionsModule apiRequestOptionsModule,
                final CoreCommonModule coreCommonModule,
                final CoroutineContextModule coroutineContextModule,
                final IntentConfirmationModule intentConfirmationModule,
                final StripeNetworkClientModule stripeNetworkClientModule,
                final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule,
                final TapToAddModule tapToAddModule, PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                Boolean isSystemDark) {
            this.eventModeProvider = d_2.a(eventReporterMode);
            // The V2 analytics executor is built from context, the work context and the logger. It
            // goes only into the event reporter below.
            this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(providesContextProvider, provideWorkContextProvider, provideLoggerProvider);
            this.provideDurationProvider = c.b(TapToAddViewModelModule_Companion_ProvideDurationProviderFactory.create());
            TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory analyticEventCallbackFactory = TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory.create(paymentElementCallbackIdentifierProvider);
            this.providesAnalyticEventCallbackProvider = analyticEventCallbackFactory;
            // The event reporter combines the reporter mode from build, both analytics executors,
            // the request factory, a duration provider, the analytics callback found by
            // paymentElementCallbackIdentifier, the work context, the user-facing logger and the
            // metadata. The interactors in initialize4 share it.
            this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(providesContextProvider, eventModeProvider, (h_2) defaultAnalyticsRequestExecutorProvider, providesAnalyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider, provideDurationProvider, analyticEventCallbackFactory, provideWorkContextProvider, (h_2) realUserFacingLoggerProvider, paymentMethodMetadataProvider);
            this.tapToAddModeProvider = d_2.a(mode);
            // Link inline signup availability is judged from the metadata alone. The form helper,
            // the card-collected screen factory and the collecting interactor all consult it.
            this.defaultLinkInlineSignupAvailabilityProvider = DefaultLinkInlineSignupAvailability_Factory.create(paymentMethodMetadataProvider);
            // An anonymous h_2 whose get() builds a new LinkComponentFactory each time it is
            // called. Creating a LinkComponentImpl is therefore postponed until something asks for
            // a factory, rather than happening while this graph is still initializing.
            this.linkComponentFactoryProvider = new h_2<LinkComponent.Factory>() {
            @Override
            public LinkComponent.Factory get() {
                    return new LinkComponentFactory(tapToAddViewModelComponentImpl, 0);
                }
            };
            // The Link configuration coordinator receives the anonymous h_2 above. Any Link
            // component it requests is built against this graph's fields.
            this.realLinkConfigurationCoordinatorProvider = c.b(RealLinkConfigurationCoordinator_Factory.create(linkComponentFactoryProvider));
            // The Link form element factory is built from saved state and shared with the saved
            // payment method form helper on the following line.
            h_2 linkFormElementFactoryProvider = c.b(TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create(savedStateHandleProvider));
            this.providesTapToAddLinkFormElementFactoryProvider = linkFormElementFactoryProvider;
            // The saved payment method Link form helper combines inline signup availability, the
            // configuration coordinator, saved state and the form element factory.
            this.defaultSavedPaymentMethodLinkFormHelperProvider = DefaultSavedPaymentMethodLinkFormHelper_Factory.create((h_2) defaultLinkInlineSignupAvailabilityProvider, (h_2) realLinkConfigurationCoordinatorProvider, savedStateHandleProvider, linkFormElementFactoryProvider);
            this.provideUIContextProvider = CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModule);
            // The navigator depends on factories built later, so its delegate is set in initialize4.
            hk.b_2 navigatorDelegate = new hk.b_2<>();
            this.tapToAddNavigatorProvider = navigatorDelegate;
            // The delay interactor factory receives the navigator placeholder before the navigator
            // exists. This is valid only because initialize4 completes that placeholder before the
            // constructor returns.
            this.factoryProvider = DefaultTapToAddDelayInteractor_Factory_Factory.create(provideUIContextProvider, navigatorDelegate);
            // The CVC form helper factory depends only on the metadata and saved state. The
            // confirmation interactor takes it in initialize4.
            this.factoryProvider2 = DefaultCvcFormHelper_Factory_Factory.create(paymentMethodMetadataProvider, savedStateHandleProvider);
            // The create-intent callback, the create-intent-with-confirmation-token callback and
            // the prepare-payment-method handler are each looked up with the same
            // paymentElementCallbackIdentifier.
            this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModule, paymentElementCallbackIdentifierProvider);
            this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModule, paymentElementCallbackIdentifierProvider);
            IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory preparePaymentMethodHandlerFactory = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModule, paymentElementCallbackIdentifierProvider);
            this.providesPreparePaymentMethodHandlerProvider = preparePaymentMethodHandlerFactory;
            // The retriever takes all three callback sources plus the error reporter. The default
            // intent interceptor factory in initialize3 uses it.
            this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(providesCreateIntentCallbackProvider, providesCreateIntentWithConfirmationTokenCallbackProvider, preparePaymentMethodHandlerFactory, (h_2) realErrorReporterProvider);
            // API request options come from the API configuration, which in turn comes from the
            // metadata. All five intent confirmation interceptors and the checkout session
            // repository share them.
            this.provideApiRequestOptionsProvider = ApiRequestOptionsModule_ProvideApiRequestOptionsFactory.create(apiRequestOptionsModule, provideApiConfigurationProvider);
            this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(provideApiRequestOptionsProvider);
            // createFactoryProvider wraps the per-instance interceptor factory into the assisted
            // IntentFirstConfirmationInterceptor.Factory. The default intent interceptor factory
            // expects that type.
            this.factoryProvider3 = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(intentFirstConfirmationInterceptorProvider);
            // Whether manual confirmation is allowed comes from the view model module. The
            // deferred intent interceptor is the only consumer shown.
            h_2 allowsManualConfirmationProvider = c.b(TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory.create());
            this.provideAllowsManualConfirmationProvider = allowsManualConfirmationProvider;
            // The deferred intent interceptor needs the API repository, request options and the
            // manual confirmation flag. The next line wraps it into its assisted factory.
            this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((h_2) stripeApiRepositoryProvider, provideApiRequestOptionsProvider, allowsManualConfirmationProvider);
            this.factoryProvider4 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(deferredIntentConfirmationInterceptorProvider);
        }

        /**
         * Third step: the remaining interceptors, the checkout session pieces, the payment
         * launcher, and the four confirmation definitions that form the confirmation registry.
         */
        private void initialize3(final ApiRequestOptionsModule apiRequestOptionsModule,
                final CoreCommonModule coreCommonModule,
                final CoroutineContextModule coroutineContextModule,
                final IntentConfirmationModule intentConfirmationModule,
                final StripeNetworkClientModule stripeNetworkClientModule,
                final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule,
                final TapToAddModule tapToAddModule, PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                Boolean isSystemDark) {
            // The confirmation token interceptor uses context, the API repository, request options
            // and the user-facing logger.
            this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(providesContextProvider, (h_2) stripeApiRepositoryProvider, provideApiRequestOptionsProvider, (h_2) realUserFacingLoggerProvider);
            this.factoryProvider5 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
            this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((h_2) realErrorReporterProvider, (h_2) stripeApiRepositoryProvider, provideApiRequestOptionsProvider);
            this.factoryProvider6 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
            // A dedicated network client, built from the logger and the work context, serves only
            // the checkout session repository.
            this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModule, provideLoggerProvider, provideWorkContextProvider);
            this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(provideStripeNetworkClientProvider, (h_2) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, provideApiRequestOptionsProvider);
            // The tax region updater wraps the checkout session repository. The local variable
            // lets it be passed straight into the checkout session interceptor.
            CheckoutSessionTaxRegionUpdater_Factory taxRegionUpdaterFactory = CheckoutSessionTaxRegionUpdater_Factory.create(checkoutSessionRepositoryProvider);
            this.checkoutSessionTaxRegionUpdaterProvider = taxRegionUpdaterFactory;
            this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(providesContextProvider, (h_2) stripeApiRepositoryProvider, checkoutSessionRepositoryProvider, taxRegionUpdaterFactory, provideApiRequestOptionsProvider);
            h_2 checkoutSessionInterceptorFactoryProvider = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
            this.factoryProvider7 = checkoutSessionInterceptorFactoryProvider;
            // Combines the deferred intent callback retriever with all five interceptor factories:
            // intent-first, deferred, confirmation token, shared payment token and checkout
            // session. This whole set must be assigned before this line.
            this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(deferredIntentCallbackRetrieverProvider, factoryProvider3, factoryProvider4, factoryProvider5, factoryProvider6, checkoutSessionInterceptorFactoryProvider);
            this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create(), productUsageProvider);
            // The payment launcher is built from the enabled-logging flag and product usage, then
            // turned into an assisted factory for the intent confirmation definition.
            h_2 paymentLauncherFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
            this.stripePaymentLauncherAssistedFactoryProvider = paymentLauncherFactoryProvider;
            // The intent confirmation definition joins the interceptor factory with the payment
            // launcher factory. It is the first entry in the confirmation definition set.
            this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModule, (h_2) defaultIntentConfirmationInterceptorFactoryProvider, paymentLauncherFactoryProvider);
            this.defaultLinkStoreProvider = c.b(DefaultLinkStore_Factory.create(providesContextProvider));
            // Like linkComponentFactoryProvider, get() creates a new LinkAnalyticsComponentFactory
            // on every call, so building the analytics component waits until it is requested.
            this.linkAnalyticsComponentFactoryProvider = new h_2<LinkAnalyticsComponent.Factory>() {
            @Override
            public LinkAnalyticsComponent.Factory get() {
                    return new LinkAnalyticsComponentFactory(tapToAddViewModelComponentImpl, 0);
                }
            };
            // The Link inline signup confirmation definition takes the Link store, the shared
            // configuration coordinator and the analytics component source above.
            this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((h_2) defaultLinkStoreProvider, (h_2) realLinkConfigurationCoordinatorProvider, linkAnalyticsComponentFactoryProvider);
            this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
            // The attestation warmer is built from the integrity request manager, which is built
            // from the application. LinkComponentImpl also reuses the integrity manager for auth
            // and attestation checks.
            this.provideAttestationWarmerProvider = PaymentsIntegrityModule_ProvideAttestationWarmerFactory.create(provideIntegrityRequestManagerProvider);
            this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((h_2) defaultAnalyticsRequestExecutorProvider, (h_2) paymentAnalyticsRequestFactoryProvider, provideDurationProvider);
            this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
            // Eligibility for a confirmation challenge is decided with a card-payment-method check
            // from the confirmation handler module. The attestation and passive challenge
            // definitions share this check.
            this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
            // The attestation definition needs the error reporter, the warmer, its own coroutine
            // scope, the work context, attestation analytics, product usage, the application id
            // and the eligibility check.
            this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((h_2) realErrorReporterProvider, provideAttestationWarmerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), provideWorkContextProvider, provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, productUsageProvider, provideApplicationIdProvider, (h_2) defaultIsEligibleForConfirmationChallengeProvider);
            this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((h_2) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), productUsageProvider, (h_2) defaultIsEligibleForConfirmationChallengeProvider);
            // The set builder reads the four definition fields at the moment it is called. This
            // line must therefore follow the assignments of the intent, Link, attestation and
            // passive challenge definitions above.
            this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(apiRequestOptionsModule, coreCommonModule, coroutineContextModule, intentConfirmationModule, stripeNetworkClientModule, paymentElementRequestSurfaceModule, tapToAddModule, paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle, statusBarColor, isSystemDark);
            // The confirmation registry is built from the four-entry definition set. initialize4
            // hands it to the confirmation handler factory.
            this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
        }

        /**
         * Fourth step: the confirmation handler, the interactor and screen factories, the
         * completion of the navigator placeholder, and the Link account, repository and analytics
         * bindings that LinkComponentImpl reads later.
         */
        private void initialize4(final ApiRequestOptionsModule apiRequestOptionsModule,
                final CoreCommonModule coreCommonModule,
                final CoroutineContextModule coroutineContextModule,
                final IntentConfirmationModule intentConfirmationModule,
                final StripeNetworkClientModule stripeNetworkClientModule,
                final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule,
                final TapToAddModule tapToAddModule, PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                Boolean isSystemDark) {
            this.factoryProvider8 = DefaultPrefsRepository_Factory_Factory.create(providesContextProvider, provideWorkContextProvider);
            // The confirmation saver depends on the prefs repository factory from the previous
            // line.
            ConfirmationSaver_Factory confirmationSaverFactory = ConfirmationSaver_Factory.create(factoryProvider8);
            this.confirmationSaverProvider = confirmationSaverFactory;
            // The confirmation handler factory combines the registry from initialize3, saved
            // state, the error reporter, the work context, the logger and the confirmation saver.
            this.factoryProvider9 = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, (h_2) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, confirmationSaverFactory);
            // The handler is built on the view model scope. TapToAddSubcomponentImpl reads this
            // same field for its registrar, so every activity subcomponent shares the handler of
            // this graph.
            h_2 confirmationHandlerProvider = c.b(TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory.create(factoryProvider9, provideViewModelScopeProvider));
            this.provideConfirmationHandlerProvider = confirmationHandlerProvider;
            // The status bar color is optional, so an absent instance is bound when it is null.
            d_2 statusBarColorFactory = statusBarColor == null ? d_2.b : new d_2<Integer>(statusBarColor);
            this.statusBarColorProvider = statusBarColorFactory;
            // The confirmation interactor factory uses the CVC helper factory, the shared handler,
            // the event reporter, the optional status bar color and the navigator placeholder.
            DefaultTapToAddConfirmationInteractor_Factory_Factory confirmationInteractorFactory = DefaultTapToAddConfirmationInteractor_Factory_Factory.create(provideUIContextProvider, paymentMethodMetadataProvider, (h_2) factoryProvider2, confirmationHandlerProvider, (h_2) defaultEventReporterProvider, statusBarColorFactory, tapToAddNavigatorProvider);
            this.factoryProvider10 = confirmationInteractorFactory;
            // The card-added interactor factory depends on both the delay interactor factory and
            // the confirmation interactor factory. It also takes the mode, the Link form helper,
            // the state holder and the UI context.
            DefaultTapToAddCardAddedInteractor_Factory_Factory cardAddedInteractorFactory = DefaultTapToAddCardAddedInteractor_Factory_Factory.create(tapToAddModeProvider, (h_2) defaultSavedPaymentMethodLinkFormHelperProvider, (h_2) defaultEventReporterProvider, (h_2) factoryProvider, confirmationInteractorFactory, tapToAddNavigatorProvider, (h_2) defaultTapToAddStateHolderProvider, provideUIContextProvider);
            this.factoryProvider11 = cardAddedInteractorFactory;
            // The card-collected screen factory uses the mode and Link signup availability to
            // combine the card-added and confirmation interactor factories.
            TapToAddCardCollectedScreenFactory_Factory cardCollectedScreenFactory = TapToAddCardCollectedScreenFactory_Factory.create(tapToAddModeProvider, (h_2) defaultLinkInlineSignupAvailabilityProvider, cardAddedInteractorFactory, (h_2) factoryProvider10);
            this.tapToAddCardCollectedScreenFactoryProvider = cardCollectedScreenFactory;
            // The collecting interactor factory reads the collection handler from initialize and
            // hands off to the card-collected screen factory. It needs both the UI and work
            // contexts plus the logging flag.
            DefaultTapToAddCollectingInteractor_Factory_Factory collectingInteractorFactory = DefaultTapToAddCollectingInteractor_Factory_Factory.create(paymentMethodMetadataProvider, providesTapToAddCollectionHandlerProvider, (h_2) defaultEventReporterProvider, (h_2) defaultTapToAddStateHolderProvider, cardCollectedScreenFactory, (h_2) defaultLinkInlineSignupAvailabilityProvider, tapToAddNavigatorProvider, provideUIContextProvider, provideWorkContextProvider, TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create());
            this.factoryProvider12 = collectingInteractorFactory;
            // The initial screen factory uses the state holder plus the collecting, confirmation
            // and card-added interactor factories. Any screen can therefore be built from the
            // saved state.
            InitialTapToAddScreenFactory_Factory initialScreenFactory = InitialTapToAddScreenFactory_Factory.create((h_2) defaultTapToAddStateHolderProvider, collectingInteractorFactory, (h_2) factoryProvider10, (h_2) factoryProvider11);
            this.initialTapToAddScreenFactoryProvider = initialScreenFactory;
            // Completes the placeholder created in initialize2 with the real navigator. The
            // navigator depends on the initial screen factory, which depends on interactors that
            // hold the placeholder, so the cycle can only be closed here. Everything that captured
            // tapToAddNavigatorProvider keeps the same placeholder object.
            hk.b_2.a(tapToAddNavigatorProvider, c.b(TapToAddNavigator_Factory.create(provideViewModelScopeProvider, initialScreenFactory, (h_2) defaultTapToAddStateHolderProvider)));
            // The image loader is built from the context. defaultTapToAddImageRepository reads it
            // on every call.
            this.provideStripeImageLoaderProvider = c.b(TapToAddViewModelModule_Companion_ProvideStripeImageLoaderFactory.create(providesContextProvider));
            // The Link account holder is built from saved state. Each LinkComponentImpl passes it
            // to its account manager.
            this.providesLinkAccountHolderProvider = c.b(TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory.create(savedStateHandleProvider));
            this.provideConsumersApiServiceProvider = c.b(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(provideLoggerProvider, provideWorkContextProvider));
            h_2 localeProvider = c.b(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModule));
            this.provideLocaleProvider = localeProvider;
            // The Link API repository reuses the application, API configuration, request surface,
            // Stripe API repository, consumers API service, work context, locale and error
            // reporter.
            this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(applicationProvider, provideApiConfigurationProvider, providesRequestSurfaceProvider, (h_2) stripeApiRepositoryProvider, provideConsumersApiServiceProvider, provideWorkContextProvider, localeProvider, (h_2) realErrorReporterProvider);
            // LinkComponentImpl reads bindLinkRepositoryProvider during its own initialize. A
            // LinkComponentImpl created before this step would see null here.
            this.bindLinkRepositoryProvider = c.b((h_2) linkApiRepositoryProvider);
            this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((h_2) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, (h_2) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, provideDurationProvider);
            // Link analytics and inline signup read this field, so it must be assigned before
            // either of those components is created.
            this.bindLinkEventsReporterProvider = c.b((h_2) defaultLinkEventsReporterProvider);
        }

        /**
         * Creates a new TapToAddViewModel on every call. Each one receives this component and the
         * scope obtained from provideViewModelScopeProvider.get().
         */
        @Override
        public TapToAddViewModel getViewModel() {
            return new TapToAddViewModel(tapToAddViewModelComponentImpl, provideViewModelScopeProvider.get());
        }

        @Override
        public TapToAddSubcomponent.Factory getSubcomponentFactory() {
            return new TapToAddSubcomponentFactory(tapToAddViewModelComponentImpl, 0);
        }

        /**
         * Builds a new image repository on every call. It gets a fresh work context from the
         * stored module plus the scope and the image loader from their fields.
         */
        public DefaultTapToAddImageRepository defaultTapToAddImageRepository() {
            return new DefaultTapToAddImageRepository(CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule), provideViewModelScopeProvider.get(), provideStripeImageLoaderProvider.get());
        }

        /**
         * Collects the four confirmation definition fields into an i_2 with no collection-valued
         * entries. Because it reads the fields when it is called, a call made before initialize3
         * assigns them would put nulls in the list. The module and input parameters are not used.
         */
        public i_2<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOfAndAndAndBuilder(
                final ApiRequestOptionsModule apiRequestOptionsModule,
                final CoreCommonModule coreCommonModule,
                final CoroutineContextModule coroutineContextModule,
                final IntentConfirmationModule intentConfirmationModule,
                final StripeNetworkClientModule stripeNetworkClientModule,
                final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule,
                final TapToAddModule tapToAddModule, PaymentMethodMetadata paymentMethodMetadata,
                TapToAddMode mode, EventReporter.Mode eventReporterMode,
                String paymentElementCallbackIdentifier, Set<String> productUsage,
                Application application, SavedStateHandle savedStateHandle, Integer statusBarColor,
                Boolean isSystemDark) {
            int unused = i_2.c;
            // The capacity of 4 matches the four definitions added below.
            List individualProviders = new ArrayList<>(4);
            List collectionProviders = Collections.EMPTY_LIST;
            // Entries are added in this order: intent, Link inline signup, attestation, then
            // passive challenge.
            individualProviders.add(providesIntentConfirmationDefinitionProvider);
            individualProviders.add(providesLinkConfirmationDefinitionProvider);
            individualProviders.add(attestationConfirmationDefinitionProvider);
            individualProviders.add(passiveChallengeConfirmationDefinitionProvider);
            return new i_2<>(individualProviders, collectionProviders);
        }
    }

    /**
     * Creates a per-activity TapToAddSubcomponentImpl tied to the view model component that
     * created it.
     */
    public static final class TapToAddSubcomponentFactory implements TapToAddSubcomponent.Factory {
        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        /**
         * The int argument is ignored; this constructor forwards to the private one.
         */
        public TapToAddSubcomponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl, int unused) {
            this(tapToAddViewModelComponentImpl);
        }

        private TapToAddSubcomponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
        }

        /**
         * Both the activity result caller and the lifecycle owner are required. A null throws
         * NullPointerException before the subcomponent is built.
         */
        @Override
        public TapToAddSubcomponent build(i.b_2 activityResultCaller,
                LifecycleOwner lifecycleOwner) {
            Objects.requireNonNull(activityResultCaller);
            Objects.requireNonNull(lifecycleOwner);
            return new TapToAddSubcomponentImpl(tapToAddViewModelComponentImpl, activityResultCaller, lifecycleOwner);
        }
    }

    /**
     * Per-activity graph. It owns only the activity result caller, the lifecycle owner and a
     * registrar, and takes everything else from the parent component.
     */
    public static final class TapToAddSubcomponentImpl implements TapToAddSubcomponent {
        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        private final TapToAddSubcomponentImpl tapToAddSubcomponentImpl = this;

        h_2<TapToAddRegistrar> tapToAddRegistrarProvider;

        h_2<i.b_2> activityResultCallerProvider;

        h_2<LifecycleOwner> lifecycleOwnerProvider;

        public TapToAddSubcomponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl,
                i.b_2 activityResultCallerParam, LifecycleOwner lifecycleOwnerParam) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;


            initialize(activityResultCallerParam, lifecycleOwnerParam);

        }

        /**
         * The registrar joins the parent's shared confirmation handler with this activity's result
         * caller and lifecycle owner.
         */
        private void initialize(final i.b_2 activityResultCallerParam,
                final LifecycleOwner lifecycleOwnerParam) {
            this.activityResultCallerProvider = d_2.a(activityResultCallerParam);
            this.lifecycleOwnerProvider = d_2.a(lifecycleOwnerParam);
            this.tapToAddRegistrarProvider = c.b(TapToAddRegistrar_Factory.create(tapToAddViewModelComponentImpl.provideConfirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider));
        }

        @Override
        public void inject(final TapToAddActivity activity) {
            injectTapToAddActivity(activity);
        }

        /**
         * The navigator comes from the parent's placeholder, which is complete because initialize4
         * ran in the parent constructor. Each injection gets a new image repository from
         * defaultTapToAddImageRepository. The activity is returned unchanged apart from these
         * three fields.
         */
        private TapToAddActivity injectTapToAddActivity(final TapToAddActivity tapToAddActivity) {
            TapToAddActivity_MembersInjector.injectTapToAddNavigator(tapToAddActivity, tapToAddViewModelComponentImpl.tapToAddNavigatorProvider.get());
            TapToAddActivity_MembersInjector.injectTapToAddRegistrar(tapToAddActivity, tapToAddRegistrarProvider.get());
            TapToAddActivity_MembersInjector.injectTapToAddImageRepository(tapToAddActivity, tapToAddViewModelComponentImpl.defaultTapToAddImageRepository());
            return tapToAddActivity;
        }
    }

    /**
     * Creates a LinkComponentImpl for a given LinkConfiguration, against the parent graph that
     * created this factory.
     */
    public static final class LinkComponentFactory implements LinkComponent.Factory {
        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        /**
         * The int argument is ignored; the constructor forwards to the private one.
         */
        public LinkComponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl, int unused) {
            this(tapToAddViewModelComponentImpl);
        }

        private LinkComponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
        }

        /**
         * Rejects a null configuration with NullPointerException. Each call builds a separate
         * LinkComponentImpl, so each configuration gets its own gate, auth, account manager and
         * attestation check.
         */
        @Override
        public LinkComponent create(LinkConfiguration configuration) {
            Objects.requireNonNull(configuration);
            return new LinkComponentImpl(tapToAddViewModelComponentImpl, configuration);
        }
    }

    /**
     * Link services for one LinkConfiguration. The configuration-dependent bindings are local,
     * while the shared services, such as the error reporter, logger, work context, integrity
     * manager, Link repository and account holder, come from the parent's fields.
     */
    public static final class LinkComponentImpl extends LinkComponent {
        h_2<LinkConfiguration> configurationProvider;

        h_2<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;

        h_2<LinkAuth> bindsLinkAuthProvider;

        private final LinkComponentImpl linkComponentImpl = this;

        h_2<PaymentAnalyticsRequestFactory> providePaymentAnalyticsRequestFactoryProvider;

        h_2<DefaultLinkGate> defaultLinkGateProvider;

        InlineSignupViewModel_Factory inlineSignupViewModelProvider;

        h_2<LinkEventsReporter> provideLinkEventsReporterProvider;

        h_2<LinkAccountManager> bindLinkAccountManagerProvider;

        h_2<LinkGate> bindsLinkGateProvider;

        h_2<LinkAttestationCheck> bindsLinkAttestationCheckProvider;

        h_2<String> provideApplicationIdProvider;

        h_2<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;

        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        h_2<DefaultLinkAuth> defaultLinkAuthProvider;

        h_2<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;

        private final LinkConfiguration configuration;

        public LinkComponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl,
                LinkConfiguration configurationParam) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
            this.configuration = configurationParam;


            initialize(configurationParam);

        }

        /**
         * Assignment order follows the dependencies. The gate comes before auth, auth before the
         * account manager, and the account manager before both the attestation check and inline
         * signup, because each later line reads the field set just above it.
         */
        private void initialize(final LinkConfiguration configurationParam) {
            this.configurationProvider = d_2.a(configurationParam);
            // Builds a payment analytics request factory from context, this configuration and
            // product usage, instead of reusing the parent's request factory.
            this.providePaymentAnalyticsRequestFactoryProvider = LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory.create(tapToAddViewModelComponentImpl.providesContextProvider, configurationProvider, tapToAddViewModelComponentImpl.productUsageProvider);
            // Builds an events reporter from the parent's analytics executor, error reporter, work
            // context, logger and duration provider, combined with the per-configuration request
            // factory. The account manager consumes it.
            this.provideLinkEventsReporterProvider = LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory.create((h_2) tapToAddViewModelComponentImpl.defaultAnalyticsRequestExecutorProvider, providePaymentAnalyticsRequestFactoryProvider, (h_2) tapToAddViewModelComponentImpl.realErrorReporterProvider, tapToAddViewModelComponentImpl.provideWorkContextProvider, tapToAddViewModelComponentImpl.provideLoggerProvider, tapToAddViewModelComponentImpl.provideDurationProvider);
            // The gate depends only on the configuration and is wrapped in c.b. Auth and the
            // attestation check both read the wrapped field.
            this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configurationProvider);
            this.bindsLinkGateProvider = c.b((h_2) defaultLinkGateProvider);
            this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(tapToAddViewModelComponentImpl.applicationProvider);
            // Auth combines the gate, the parent's Link repository and integrity manager, the
            // error reporter, the configuration and the application id.
            this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, tapToAddViewModelComponentImpl.bindLinkRepositoryProvider, tapToAddViewModelComponentImpl.provideIntegrityRequestManagerProvider, (h_2) tapToAddViewModelComponentImpl.realErrorReporterProvider, configurationProvider, provideApplicationIdProvider);
            this.bindsLinkAuthProvider = c.b((h_2) defaultLinkAuthProvider);
            // The account manager uses the parent's account holder and Link repository, the local
            // events reporter, the error reporter, a launch mode from the Link module and auth.
            this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(tapToAddViewModelComponentImpl.providesLinkAccountHolderProvider, configurationProvider, tapToAddViewModelComponentImpl.bindLinkRepositoryProvider, provideLinkEventsReporterProvider, (h_2) tapToAddViewModelComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
            this.bindLinkAccountManagerProvider = c.b((h_2) defaultLinkAccountManagerProvider);
            // The attestation check reuses the gate, the parent's integrity manager, the account
            // manager, the configuration, the error reporter and the work context.
            this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, tapToAddViewModelComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configurationProvider, (h_2) tapToAddViewModelComponentImpl.realErrorReporterProvider, tapToAddViewModelComponentImpl.provideWorkContextProvider);
            this.bindsLinkAttestationCheckProvider = c.b((h_2) defaultLinkAttestationCheckProvider);
            // The inline signup view model factory uses the configuration, the account manager,
            // the parent's Link events reporter and the logger. It is wrapped into an assisted
            // factory on the next line.
            this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, tapToAddViewModelComponentImpl.bindLinkEventsReporterProvider, tapToAddViewModelComponentImpl.provideLoggerProvider);
            this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
        }

        @Override
        public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
            // Returns whatever bindLinkAccountManagerProvider.get() yields. The account holder,
            // repository and reporter behind it are the ones wired in initialize.
            return bindLinkAccountManagerProvider.get();
        }

        @Override
        public LinkAttestationCheck getLinkAttestationCheck$paymentsheet_release() {
            return bindsLinkAttestationCheckProvider.get();
        }

        @Override
        public LinkGate getLinkGate$paymentsheet_release() {
            return bindsLinkGateProvider.get();
        }

        @Override
        public LinkConfiguration getConfiguration$paymentsheet_release() {
            // Returns the stored configuration field directly instead of going through
            // configurationProvider.
            return configuration;
        }

        @Override
        public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
            // Returns the assisted inline signup factory built at the end of initialize.
            return linkInlineSignupAssistedViewModelFactoryProvider.get();
        }
    }

    /**
     * Creates a LinkAnalyticsComponentImpl against the parent graph that created this factory.
     */
    public static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        /**
         * The int argument is ignored; the constructor forwards to the private one.
         */
        public LinkAnalyticsComponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl, int unused) {
            this(tapToAddViewModelComponentImpl);
        }

        private LinkAnalyticsComponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
        }

        @Override
        public LinkAnalyticsComponent create() {
            // Each call builds a new analytics component. Every one of them draws on the parent's
            // single bindLinkEventsReporterProvider field.
            return new LinkAnalyticsComponentImpl(tapToAddViewModelComponentImpl);
        }
    }

    /**
     * Provides the Link analytics helper for the inline signup confirmation definition. Its only
     * dependency is the parent's Link events reporter.
     */
    public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        h_2<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;

        h_2<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;

        private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

        private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

        public LinkAnalyticsComponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
            this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;


            initialize();

        }

        /**
         * Requires that the parent's bindLinkEventsReporterProvider, assigned at the end of
         * initialize4, is already set when this component is created.
         */
        private void initialize() {
            this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(tapToAddViewModelComponentImpl.bindLinkEventsReporterProvider);
            this.bindLinkAnalyticsHelperProvider = c.b((h_2) defaultLinkAnalyticsHelperProvider);
        }

        @Override
        public LinkAnalyticsHelper getLinkAnalyticsHelper() {
            // Returns whatever bindLinkAnalyticsHelperProvider.get() yields, which is built from
            // the parent's Link events reporter.
            return bindLinkAnalyticsHelperProvider.get();
        }
    }
}
