/*
 * Builds the object graph behind CheckoutController from an Application, a callback identifier, a
 * result callback, a row selection behavior and saved controller state. Factory.create checks
 * those five arguments and passes them, with fresh module objects, to
 * CheckoutControllerComponentImpl, whose seven initialize steps assign provider fields in
 * dependency order, each step reading fields that earlier steps set. Controller-level objects such
 * as the saved state handle, the state holder, the confirmation handler and the operation
 * coordinator live in that component. CheckoutPresenterSubcomponentImpl is built per host from
 * activity-result and lifecycle objects and reads the parent's fields directly. Link analytics and
 * Link components are built on demand through providers that capture the parent, LinkComponentImpl
 * adding a layer scoped to one LinkConfiguration.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutAnalyticsPerformer;
import com.stripe.android.checkout.CheckoutAnalyticsPerformer_Factory;
import com.stripe.android.checkout.CheckoutCommonConfigurationFactory;
import com.stripe.android.checkout.CheckoutCommonConfigurationFactory_Factory;
import com.stripe.android.checkout.CheckoutConfirmationPerformer;
import com.stripe.android.checkout.CheckoutConfirmationPerformer_Factory;
import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerSavedState;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CheckoutControllerStateHolder_Factory;
import com.stripe.android.checkout.CheckoutController_Factory;
import com.stripe.android.checkout.CheckoutEmbeddedConfigurationFactory;
import com.stripe.android.checkout.CheckoutEmbeddedConfigurationFactory_Factory;
import com.stripe.android.checkout.CheckoutGooglePayPaymentDataUpdateCallback;
import com.stripe.android.checkout.CheckoutGooglePayPaymentDataUpdateCallback_Factory;
import com.stripe.android.checkout.CheckoutLinkPaymentOptionsPresenter;
import com.stripe.android.checkout.CheckoutLinkPaymentOptionsPresenter_Factory;
import com.stripe.android.checkout.CheckoutOperationCoordinator;
import com.stripe.android.checkout.CheckoutOperationCoordinator_Factory;
import com.stripe.android.checkout.CheckoutPaymentSelectionHandler;
import com.stripe.android.checkout.CheckoutPaymentSelectionHandler_Factory;
import com.stripe.android.checkout.CheckoutPresenter;
import com.stripe.android.checkout.CheckoutPresenterInitializer;
import com.stripe.android.checkout.CheckoutPresenterInitializer_Factory;
import com.stripe.android.checkout.CheckoutPresenter_Factory;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater_Factory;
import com.stripe.android.checkout.CheckoutSheetLauncher;
import com.stripe.android.checkout.CheckoutSheetLauncherState;
import com.stripe.android.checkout.CheckoutSheetLauncherState_Factory;
import com.stripe.android.checkout.CheckoutSheetLauncher_Factory;
import com.stripe.android.checkout.CheckoutStateLoader;
import com.stripe.android.checkout.CheckoutStateLoader_Factory;
import com.stripe.android.checkout.CurrencySelectorViewModel;
import com.stripe.android.checkout.CurrencySelectorViewModel_Factory_Factory;
import com.stripe.android.checkout.DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory;
import com.stripe.android.checkout.DefaultCheckoutGooglePayPaymentDataUpdateMapper;
import com.stripe.android.checkout.DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory;
import com.stripe.android.checkout.DefaultCheckoutPaymentOptionDisplayDataFactory;
import com.stripe.android.checkout.DefaultCheckoutPaymentOptionDisplayDataFactory_Factory;
import com.stripe.android.checkout.DefaultCheckoutSessionRefresher;
import com.stripe.android.checkout.DefaultCheckoutSessionRefresher_Factory;
import com.stripe.android.checkout.FlagImageRepository;
import com.stripe.android.checkout.FlagImageRepository_Factory;
import com.stripe.android.checkout.FlagImageResolver;
import com.stripe.android.checkout.FlagImageResolver_Factory;
import com.stripe.android.checkout.ShippingAddressElementStateHolder;
import com.stripe.android.checkout.ShippingAddressElementStateHolder_Factory;
import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment_Factory;
import com.stripe.android.common.analytics.experiment.DefaultLogLinkHoldbackExperiment;
import com.stripe.android.common.analytics.experiment.DefaultLogLinkHoldbackExperiment_Factory;
import com.stripe.android.common.analytics.experiment.DefaultPaymentMethodMessagePromotionsExperimentHandler;
import com.stripe.android.common.analytics.experiment.DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory;
import com.stripe.android.common.analytics.experiment.LogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.LogLinkHoldbackExperiment;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable_Factory;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc_Factory;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties_Factory;
import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties_Factory;
import com.stripe.android.common.taptoadd.DefaultCreateCardPresentSetupIntentCallbackRetriever;
import com.stripe.android.common.taptoadd.DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory;
import com.stripe.android.common.taptoadd.DefaultHasStripeTerminalCoreLibrary_Factory;
import com.stripe.android.common.taptoadd.DefaultHasStripeTerminalTapToPayLibrary_Factory;
import com.stripe.android.common.taptoadd.DefaultIsStripeTerminalSdkAvailable;
import com.stripe.android.common.taptoadd.DefaultIsStripeTerminalSdkAvailable_Factory;
import com.stripe.android.common.taptoadd.DefaultStripeTerminalVersionValidator_Factory;
import com.stripe.android.common.taptoadd.DefaultTapToAddIsSimulatedProvider;
import com.stripe.android.common.taptoadd.DefaultTapToAddIsSimulatedProvider_Factory;
import com.stripe.android.common.taptoadd.TapToAddConnectionManager;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory;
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
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.elements.CurrencySelectorElement;
import com.stripe.android.elements.CurrencySelectorElement_Factory;
import com.stripe.android.elements.ExpressCheckoutElement;
import com.stripe.android.elements.ExpressCheckoutElement_Factory;
import com.stripe.android.elements.PaymentElement;
import com.stripe.android.elements.PaymentElement_Factory;
import com.stripe.android.elements.ShippingAddressElement;
import com.stripe.android.elements.ShippingAddressElement_Factory;
import com.stripe.android.elements.ece.DefaultAvailableExpressButtonTypesFactory_Factory;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementConfirmationPerformer;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementConfirmationPerformer_Factory;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementEventReporter;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementEventReporter_Factory;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementInteractor;
import com.stripe.android.elements.ece.DefaultExpressCheckoutElementInteractor_Factory;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory;
import com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory_Factory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract_Factory;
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
import com.stripe.android.link.gate.DefaultLinkGate_Factory_Factory;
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
import com.stripe.android.lpmfoundations.paymentmethod.PaymentSheetCardFundingFilter_Factory_Factory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.ConfirmCustomPaymentMethodCallback;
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
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition_Factory;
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
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.sepa.SepaMandateConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedRowSelectionImmediateActionHandler_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentOptionsPresenter;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentOptionsPresenter_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper_Factory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder_Factory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.ApiConfigurationFromPaymentConfigurationModule;
import com.stripe.android.payments.core.injection.ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule_ProvideApiRequestOptionsFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtDrawableLoader;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtDrawableLoader_Factory;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.ExternalPaymentMethodConfirmHandler;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.LinkHandler_Factory;
import com.stripe.android.paymentsheet.PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.analytics.LoadingEventReporter;
import com.stripe.android.paymentsheet.injection.DefaultApiConfigurationResolver;
import com.stripe.android.paymentsheet.injection.DefaultApiConfigurationResolver_Factory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSelection_IconLoader_Factory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultPaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.repositories.DefaultPaymentMethodMessagePromotionsHelper_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository_Factory;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository_Factory;
import com.stripe.android.paymentsheet.state.CheckoutSessionLoader_Factory;
import com.stripe.android.paymentsheet.state.CreateCustomerMetadata;
import com.stripe.android.paymentsheet.state.CreateCustomerMetadata_Factory;
import com.stripe.android.paymentsheet.state.CreateCustomerState;
import com.stripe.android.paymentsheet.state.CreateCustomerState_Factory;
import com.stripe.android.paymentsheet.state.DefaultAnalyticsMetadataFactory;
import com.stripe.android.paymentsheet.state.DefaultAnalyticsMetadataFactory_Factory;
import com.stripe.android.paymentsheet.state.DefaultCreateLinkState;
import com.stripe.android.paymentsheet.state.DefaultCreateLinkState_Factory;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentMethodFilter_Factory;
import com.stripe.android.paymentsheet.state.DefaultRetrieveCustomerEmail;
import com.stripe.android.paymentsheet.state.DefaultRetrieveCustomerEmail_Factory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddAvailabilityFactory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddAvailabilityFactory_Factory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter;
import com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter_Factory;
import com.stripe.android.paymentsheet.state.ElementsSessionLoader;
import com.stripe.android.paymentsheet.state.ElementsSessionLoader_Factory;
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.ui.core.cardscan.DefaultIsStripeCardScanAvailable_Factory;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository_Factory;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.AttestationWarmer;
import com.stripe.attestation.IntegrityRequestManager;

import hk.c;
import hk.d_2;
import hk.h_2;
import hk.i_2;

import i.b_2;
import i.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holder for the static entry point; the private constructor below keeps it from being
 * instantiated, so callers can only reach the graph through factory().
 */
public final class DaggerCheckoutControllerComponent {
    private DaggerCheckoutControllerComponent() {
    }

    /**
     * Returns a new Factory on every call; the Factory keeps no fields, so separate calls behave
     * the same.
     */
    public static CheckoutControllerComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Entry-point factory for CheckoutControllerComponent; its private constructor means the only
     * way to obtain one is through DaggerCheckoutControllerComponent.factory().
     */
    public static final class Factory implements CheckoutControllerComponent.Factory {
        private Factory() {
        }

        /**
         * Builds one complete controller graph per call: two calls with the same Application
         * produce two independent components, each with its own module objects, providers and
         * state holders, because nothing here caches the result.
         */
        @Override
        public CheckoutControllerComponent create(Application applicationParam,
                String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // All five inputs are checked up front so that a null fails here with a
            // NullPointerException instead of later inside a provider, when the component has
            // already been half wired. The presenter factory further down, by contrast, lets its
            // statusBarColor be null.
            Objects.requireNonNull(applicationParam);
            Objects.requireNonNull(callbackIdentifierParam);
            Objects.requireNonNull(resultCallbackParam);
            Objects.requireNonNull(rowSelectionBehaviorParam);
            Objects.requireNonNull(stateParam);
            // Each of the ten modules is instantiated fresh for this component, so module-held
            // values are never shared between two components made by separate create calls. The
            // five caller values follow the modules in the same order the constructor and every
            // initialize step expect.
            return new CheckoutControllerComponentImpl(new StripeNetworkClientModule(), new IntentConfirmationModule(), new CoreCommonModule(), new CoroutineContextModule(), new MobileSessionIdModule(), new PaymentElementRequestSurfaceModule(), new LinkHoldbackExposureModule(), new NfcHardwareDelegateModule(), new ApiConfigurationFromPaymentConfigurationModule(), new ApiRequestOptionsModule(), applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
        }
    }

    /**
     * Controller-scoped graph. Fields are package-private rather than private so
     * CheckoutPresenterSubcomponentImpl, LinkAnalyticsComponentImpl and LinkComponentImpl can read
     * the parent's providers directly when they wire their own objects. Every field is assigned
     * once, during construction, by one of the initialize steps.
     */
    public static final class CheckoutControllerComponentImpl implements CheckoutControllerComponent {
        h_2<Application> applicationProvider;
        h_2<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;
        h_2<BacsConfirmationDefinition> bacsConfirmationDefinitionProvider;
        h_2<LinkEventsReporter> bindLinkEventsReporterProvider;
        h_2<LinkRepository> bindLinkRepositoryProvider;
        h_2<EventReporter> bindsEventReporterProvider;
        h_2<LoadingEventReporter> bindsLoadingReporterProvider;
        h_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider;
        h_2<CheckoutCommonConfigurationFactory> checkoutCommonConfigurationFactoryProvider;
        h_2<CheckoutController> checkoutControllerProvider;
        h_2<CheckoutControllerSavedState> checkoutControllerSavedStateProvider;
        h_2<CheckoutControllerStateHolder> checkoutControllerStateHolderProvider;
        h_2<CheckoutEmbeddedConfigurationFactory> checkoutEmbeddedConfigurationFactoryProvider;
        h_2<CheckoutGooglePayPaymentDataUpdateCallback> checkoutGooglePayPaymentDataUpdateCallbackProvider;
        h_2<CheckoutOperationCoordinator> checkoutOperationCoordinatorProvider;
        h_2<CheckoutPaymentSelectionHandler> checkoutPaymentSelectionHandlerProvider;
        /**
         * Anonymous provider set in initialize6; each get returns a new
         * CheckoutPresenterSubcomponentFactory tied to this component, which CheckoutController
         * receives so it can build presenter subcomponents for hosts later.
         */
        h_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider;
        /**
         * Held with its concrete factory type, not as an h_2, because initialize5 passes it to
         * CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider to produce
         * factoryProvider6.
         */
        CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;
        h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider;
        h_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;
        h_2<CheckoutSheetLauncherState> checkoutSheetLauncherStateProvider;
        h_2<CheckoutStateLoader> checkoutStateLoaderProvider;
        h_2<ConfirmationSaver> confirmationSaverProvider;
        ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;
        h_2<CreateCustomerMetadata> createCustomerMetadataProvider;
        h_2<CreateCustomerState> createCustomerStateProvider;
        h_2<CustomPaymentMethodConfirmationDefinition> customPaymentMethodConfirmationDefinitionProvider;
        h_2<CustomerApiRepository> customerApiRepositoryProvider;
        h_2<CvcRecollectionConfirmationDefinition> cvcRecollectionConfirmationDefinitionProvider;
        h_2<DefaultAnalyticsMetadataFactory> defaultAnalyticsMetadataFactoryProvider;
        h_2<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;
        h_2<DefaultApiConfigurationResolver> defaultApiConfigurationResolverProvider;
        h_2<DefaultCardAccountRangeRepositoryFactory> defaultCardAccountRangeRepositoryFactoryProvider;
        h_2<DefaultCheckoutGooglePayPaymentDataUpdateMapper> defaultCheckoutGooglePayPaymentDataUpdateMapperProvider;
        h_2<DefaultCheckoutPaymentOptionDisplayDataFactory> defaultCheckoutPaymentOptionDisplayDataFactoryProvider;
        h_2<DefaultCheckoutSessionRefresher> defaultCheckoutSessionRefresherProvider;
        h_2<DefaultCreateCardPresentSetupIntentCallbackRetriever> defaultCreateCardPresentSetupIntentCallbackRetrieverProvider;
        h_2<DefaultCreateLinkState> defaultCreateLinkStateProvider;
        h_2<DefaultEmbeddedRowSelectionImmediateActionHandler> defaultEmbeddedRowSelectionImmediateActionHandlerProvider;
        h_2<DefaultEmbeddedSelectionChooser> defaultEmbeddedSelectionChooserProvider;
        h_2<DefaultEventReporter> defaultEventReporterProvider;
        h_2<DefaultGooglePayRepositoryFactory> defaultGooglePayRepositoryFactoryProvider;
        h_2<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;
        h_2<DefaultIsDeviceSecureForNfc> defaultIsDeviceSecureForNfcProvider;
        h_2<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;
        h_2<DefaultIsNfcScanningAvailable> defaultIsNfcScanningAvailableProvider;
        h_2<DefaultIsStripeTerminalSdkAvailable> defaultIsStripeTerminalSdkAvailableProvider;
        h_2<DefaultLinkAccountStatusProvider> defaultLinkAccountStatusProvider;
        h_2<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;
        h_2<DefaultLinkStore> defaultLinkStoreProvider;
        h_2<DefaultLogFcLiteExperiment> defaultLogFcLiteExperimentProvider;
        h_2<DefaultLogLinkHoldbackExperiment> defaultLogLinkHoldbackExperimentProvider;
        h_2<DefaultPaymentElementLoader> defaultPaymentElementLoaderProvider;
        h_2<DefaultPaymentMethodMessagePromotionsExperimentHandler> defaultPaymentMethodMessagePromotionsExperimentHandlerProvider;
        h_2<DefaultPaymentMethodMessagePromotionsHelper> defaultPaymentMethodMessagePromotionsHelperProvider;
        h_2<DefaultPaymentOptionCardArtDrawableLoader> defaultPaymentOptionCardArtDrawableLoaderProvider;
        h_2<DefaultPaymentOptionCardArtProvider> defaultPaymentOptionCardArtProvider;
        h_2<DefaultRetrieveCustomerEmail> defaultRetrieveCustomerEmailProvider;
        h_2<DefaultSavedPaymentMethodRepository> defaultSavedPaymentMethodRepositoryProvider;
        h_2<DefaultTapToAddAvailabilityFactory> defaultTapToAddAvailabilityFactoryProvider;
        h_2<DefaultTapToAddConnectionStarter> defaultTapToAddConnectionStarterProvider;
        h_2<DefaultTapToAddIsSimulatedProvider> defaultTapToAddIsSimulatedProvider;
        h_2<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;
        DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;
        h_2<ElementsSessionLoader> elementsSessionLoaderProvider;
        h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;
        h_2<ExternalPaymentMethodConfirmationDefinition> externalPaymentMethodConfirmationDefinitionProvider;
        h_2<ExternalPaymentMethodsRepository> externalPaymentMethodsRepositoryProvider;
        /**
         * The numbered factoryProvider fields hold unrelated factories: factoryProvider is the
         * prefs repository factory, 2 to 6 are the interceptor factories for intent-first,
         * deferred, confirmation-token, shared-payment-token and checkout-session confirmation,
         * and 7 builds DefaultConfirmationHandler.
         */
        h_2<DefaultPrefsRepository.Factory> factoryProvider;
        h_2<IntentFirstConfirmationInterceptor.Factory> factoryProvider2;
        h_2<DeferredIntentConfirmationInterceptor.Factory> factoryProvider3;
        h_2<ConfirmationTokenConfirmationInterceptor.Factory> factoryProvider4;
        h_2<SharedPaymentTokenConfirmationInterceptor.Factory> factoryProvider5;
        h_2<CheckoutSessionConfirmationInterceptor.Factory> factoryProvider6;
        h_2<DefaultConfirmationHandler.Factory> factoryProvider7;
        h_2<FlagImageRepository> flagImageRepositoryProvider;
        h_2<FlagImageResolver> flagImageResolverProvider;
        h_2<GlobalSettingsDeviceProperties> globalSettingsDevicePropertiesProvider;
        h_2<GooglePayConfirmationDefinition> googlePayConfirmationDefinitionProvider;
        h_2<PaymentSelection.IconLoader> iconLoaderProvider;
        IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;
        h_2<InternalGooglePayPaymentMethodLauncherFactory> internalGooglePayPaymentMethodLauncherFactoryProvider;
        InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncherProvider;
        h_2<LinkActivityContract> linkActivityContractProvider;
        h_2<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;
        h_2<LinkApiRepository> linkApiRepositoryProvider;
        h_2<LinkComponent.Factory> linkComponentFactoryProvider;
        h_2<LinkConfirmationDefinition> linkConfirmationDefinitionProvider;
        h_2<LinkHandler> linkHandlerProvider;
        h_2<LinkPaymentLauncher> linkPaymentLauncherProvider;
        /**
         * Filled from MobileSessionIdModule in initialize and shared by the elements session
         * client params and the Link holdback and FC Lite experiment loggers.
         */
        h_2<String> mobileSessionIdProvider;
        h_2<NativeLinkActivityContract> nativeLinkActivityContractProvider;
        h_2<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;
        h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        /**
         * Holds the callbackIdentifierParam passed to Factory.create; many callback lookups below
         * (analytic events, create intent, prepare payment method, external and custom payment
         * methods, card-present setup intent) are keyed by this one string, so all of them resolve
         * against the same caller registration.
         */
        h_2<String> paymentElementCallbackIdentifierProvider;
        h_2<PaymentOptionCardArtPrefetchConfirmationDefinition> paymentOptionCardArtPrefetchConfirmationDefinitionProvider;
        /**
         * Assigned in initialize4 and read only by the deferred intent interceptor, which receives
         * whether manual confirmation is allowed in checkout.
         */
        h_2<Boolean> provideAllowsManualConfirmationProvider;
        h_2<ApiConfiguration.State> provideApiConfigurationProvider;
        h_2<ApiRequest.Options> provideApiRequestOptionsProvider;
        h_2<String> provideAppNameProvider;
        h_2<String> provideApplicationIdProvider;
        h_2<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;
        h_2<AttestationWarmer> provideAttestationWarmerProvider;
        h_2<ConfirmCustomPaymentMethodCallback> provideConfirmCustomPaymentMethodCallbackProvider;
        h_2<ConfirmationHandler> provideConfirmationHandlerProvider;
        h_2<ConsumersApiService> provideConsumersApiServiceProvider;
        h_2<Context> provideContextProvider;
        h_2<CustomerStateHolder> provideCustomerStateHolderProvider;
        h_2<Float> provideDisplayDensityProvider;
        h_2<ElementsSessionClientParams> provideElementsSessionClientParamsProvider;
        /**
         * This flow and provideIsUpdatingProvider are both derived from
         * checkoutOperationCoordinatorProvider in initialize7, so UI state that watches either one
         * follows the coordinator's operations.
         */
        h_2<StateFlow<Boolean>> provideHostProcessingProvider;
        h_2<IntegrityRequestManager> provideIntegrityRequestManagerProvider;
        h_2<StateFlow<Boolean>> provideIsUpdatingProvider;
        h_2<Locale> provideLocaleProvider;
        h_2<Logger> provideLoggerProvider;
        h_2<StateFlow<PaymentMethodMetadata>> providePaymentMethodMetadataFlowProvider;
        h_2<PaymentMethodMetadata> providePaymentMethodMetadataProvider;
        h_2<Resources> provideResourcesProvider;
        h_2<StateFlow<SavedPaymentMethodSelectionState>> provideSavedPaymentMethodSelectionStateProvider;
        h_2<SavedStateHandle> provideSavedStateHandleProvider;
        h_2<StripeImageLoader> provideStripeImageLoaderProvider;
        h_2<StripeNetworkClient> provideStripeNetworkClientProvider;
        h_2<CoroutineContext> provideUIContextProvider;
        h_2<CoroutineScope> provideViewModelScopeProvider;
        h_2<CoroutineContext> provideWorkContextProvider;
        h_2<AnalyticEventCallback> providesAnalyticEventCallbackProvider;
        h_2<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;
        h_2<ConfirmationRegistry> providesConfirmationRegistryProvider;
        h_2<CreateCardPresentSetupIntentCallback> providesCreateCardPresentSetupIntentCallbackProvider;
        h_2<CreateIntentCallback> providesCreateIntentCallbackProvider;
        h_2<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;
        h_2<ExternalPaymentMethodConfirmHandler> providesExternalPaymentMethodConfirmHandlerProvider;
        /**
         * Two of the twelve confirmation definitions are held with the wildcard
         * ConfirmationDefinition type because they come from module provider methods; the others
         * keep their concrete types.
         */
        h_2<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;
        h_2<Function0<Unit>> providesInternalRowSelectionCallbackProvider;
        h_2<LinkAccountHolder> providesLinkAccountHolderProvider;
        h_2<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;
        h_2<LinkRepository> providesLinkRepositoryProvider;
        h_2<LogFcLiteExperiment> providesLogFcLiteExperimentProvider;
        h_2<LogLinkHoldbackExperiment> providesLogLinkGlobalHoldbackExposureProvider;
        h_2<NfcHardwareDelegate> providesNfcHardwareDelegateProvider;
        h_2<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;
        h_2<RequestSurface> providesRequestSurfaceProvider;
        h_2<TapToAddConnectionManager> providesTapToAddConnectionManagerProvider;
        h_2<RealElementsSessionRepository> realElementsSessionRepositoryProvider;
        h_2<RealErrorReporter> realErrorReporterProvider;
        h_2<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;
        h_2<RealUserFacingLogger> realUserFacingLoggerProvider;
        h_2<CheckoutController.ResultCallback> resultCallbackProvider;
        h_2<PaymentElement.RowSelectionBehavior> rowSelectionBehaviorProvider;
        /**
         * Built by setOfConfirmationDefinitionOfAndAndAndBuilder at the end of the definition
         * wiring in initialize6 and fed to the confirmation registry; it can only be built once
         * all eleven definition fields it reads have been assigned.
         */
        h_2<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;
        SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;
        h_2<SheetStateHolder> sheetStateHolderProvider;
        h_2<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider;
        h_2<StripeApiRepository> stripeApiRepositoryProvider;
        h_2<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;
        StripePaymentLauncher_Factory stripePaymentLauncherProvider;
        h_2<WebLinkActivityContract> webLinkActivityContractProvider;
        /**
         * Self reference captured by the anonymous providers and the subcomponent factories, so
         * objects they create point back to this component instance and not to any inner class.
         */
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl = this;

        /**
         * Construction is just the seven initialize steps in order. The split only keeps each
         * method small; the order is what matters, because each step hands fields set by earlier
         * steps to factory create methods, and a step moved ahead of its inputs would pass null
         * providers into the graph.
         */
        public CheckoutControllerComponentImpl(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam, Application applicationParam,
                String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {

            // Sets the basics the rest depend on: logger, work context, network client, analytics
            // executor, context, API configuration and request options, checkout session
            // repository, error reporter, app name and flag images.
            initialize(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // Needs provideContextProvider, the analytics factories and realErrorReporterProvider
            // from the first step; sets up the saved state handle, the controller state holder,
            // the event reporter, Link configuration and the Stripe API repository.
            initialize2(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // Reads defaultEventReporterProvider and stripeApiRepositoryProvider from step two to
            // build the experiments, tap-to-add and elements session wiring and the payment
            // element loader.
            initialize3(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // Uses checkoutControllerStateHolderProvider and defaultPaymentElementLoaderProvider
            // to wire NFC, embedded form and selection helpers, the checkout state loader and the
            // first four interceptor factories.
            initialize4(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // Completes the interceptor factories and builds most confirmation definitions, which
            // depend on request options, callbacks and the error reporter set earlier.
            initialize5(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // Builds the last definitions, the definition set and confirmation handler, then the
            // coordinator and CheckoutController itself, and the Link repositories.
            initialize6(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // Runs last because its fields derive from the operation coordinator and state holder
            // made in steps two and six.
            initialize7(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
        }

        /**
         * First wiring step. Only modules and caller values that step one needs are read here; the
         * other parameters are accepted so all seven steps share one signature.
         */
        private void initialize(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // Assigned first; the tap-to-add starter, message promotions helper, confirmation
            // handler, coordinator, controller and presenter objects all take this same scope
            // field.
            this.provideViewModelScopeProvider = c.b(CheckoutControllerModule_Companion_ProvideViewModelScopeFactory.create());
            // Logging is switched by the flag from CheckoutModule_ProvideEnabledLoggingFactory;
            // the same flag field also drives StripePaymentLauncher in initialize5, so both follow
            // one setting.
            this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, CheckoutModule_ProvideEnabledLoggingFactory.create());
            CoroutineContextModule_ProvideWorkContextFactory workContextFactory = CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam);
            this.provideWorkContextProvider = workContextFactory;
            // Held in a local before assignment so the network client receives the same
            // work-context factory object that provideWorkContextProvider now holds.
            this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, this.provideLoggerProvider, workContextFactory);
            this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(this.provideLoggerProvider, this.provideWorkContextProvider);
            // The caller's Application goes in through d_2.a so it can be passed wherever the
            // factories expect the h_2 provider type; context, application id, integrity manager,
            // NFC delegate and repositories all derive from this one field.
            this.applicationProvider = d_2.a(applicationParam);
            // Context is derived from the application field rather than passed by the caller, so
            // every context-based dependency below ties to the same Application.
            this.provideContextProvider = CheckoutModule_ProvideContextFactory.create(this.applicationProvider);
            // API configuration is read through the context, and request options at 612 are
            // derived from it, so the publishable key state they carry comes from one source for
            // the checkout session repository and every interceptor.
            this.provideApiConfigurationProvider = ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory.create(apiConfigurationFromPaymentConfigurationModuleParam, this.provideContextProvider);
            // Analytics request factory built from context, product usage tokens and API
            // configuration; it is shared by the session repository, error reporter, flag
            // resolver, Google Pay launcher and Link analytics.
            this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(this.provideContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.provideApiConfigurationProvider);
            // Kept in a local so checkoutSessionRepositoryProvider is built from the same request
            // options factory stored in provideApiRequestOptionsProvider.
            ApiRequestOptionsModule_ProvideApiRequestOptionsFactory apiRequestOptionsFactory = ApiRequestOptionsModule_ProvideApiRequestOptionsFactory.create(apiRequestOptionsModuleParam, this.provideApiConfigurationProvider);
            this.provideApiRequestOptionsProvider = apiRequestOptionsFactory;
            // The checkout session repository combines network client, analytics executor,
            // analytics request factory and request options; the tax region updater, session
            // refresher, controller, saved payment method repository and checkout session
            // interceptor all read this field.
            this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(this.provideStripeNetworkClientProvider, (h_2) this.defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, apiRequestOptionsFactory);
            // Application id derived from the application field; together with the mobile session
            // id it forms the elements session client params at 618.
            this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(this.applicationProvider);
            MobileSessionIdModule_MobileSessionIdProviderFactory mobileSessionIdFactory = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModuleParam);
            this.mobileSessionIdProvider = mobileSessionIdFactory;
            // Client params used for elements session loading and by the controller, refresher and
            // saved payment method repository when they talk to the checkout session API.
            this.provideElementsSessionClientParamsProvider = ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.create(this.provideApplicationIdProvider, mobileSessionIdFactory);
            // Tax region updates go through the checkout session repository; the Google Pay data
            // update callback and checkout session interceptor reuse this updater.
            this.checkoutSessionTaxRegionUpdaterProvider = CheckoutSessionTaxRegionUpdater_Factory.create(this.checkoutSessionRepositoryProvider);
            // Error reporter built from the analytics executor and request factory; most later
            // factories receive it, so it must be set in this first step.
            this.realErrorReporterProvider = RealErrorReporter_Factory.create((h_2) this.defaultAnalyticsRequestExecutorProvider, (h_2) this.paymentAnalyticsRequestFactoryProvider);
            // App name read from the application; it feeds both configuration factories so
            // embedded and common configurations carry the same name.
            this.provideAppNameProvider = CheckoutControllerModule_Companion_ProvideAppNameFactory.create(this.applicationProvider);
            this.checkoutEmbeddedConfigurationFactoryProvider = CheckoutEmbeddedConfigurationFactory_Factory.create(this.provideAppNameProvider);
            this.checkoutCommonConfigurationFactoryProvider = CheckoutCommonConfigurationFactory_Factory.create(this.provideAppNameProvider);
            // Image loader tied to the context; shared by flag images, payment selection icons,
            // card art drawables and card art prefetching.
            this.provideStripeImageLoaderProvider = CheckoutModule_ProvideStripeImageLoaderFactory.create(this.provideContextProvider);
            CheckoutModule_ProvideDisplayDensityFactory displayDensityFactory = CheckoutModule_ProvideDisplayDensityFactory.create(this.provideContextProvider);
            this.provideDisplayDensityProvider = displayDensityFactory;
            // Flag images are loaded with the image loader and scaled using the display density
            // derived from the same context at 625.
            this.flagImageRepositoryProvider = FlagImageRepository_Factory.create(this.provideStripeImageLoaderProvider, displayDensityFactory);
            // Resolver wraps the flag repository and reports through analytics; the checkout state
            // loader consumes it in initialize4.
            this.flagImageResolverProvider = FlagImageResolver_Factory.create(this.flagImageRepositoryProvider, (h_2) this.defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider);
            // Prefs repository factory over context and work context; used by the payment element
            // loader and by ConfirmationSaver in initialize6.
            this.factoryProvider = DefaultPrefsRepository_Factory_Factory.create(this.provideContextProvider, this.provideWorkContextProvider);
            // Google Pay repository factory built from context, logger and the error reporter
            // assigned just above.
            this.defaultGooglePayRepositoryFactoryProvider = DefaultGooglePayRepositoryFactory_Factory.create(this.provideContextProvider, this.provideLoggerProvider, (h_2) this.realErrorReporterProvider);
        }

        /**
         * Second step. It depends on context, logger, work context and analytics fields from the
         * first step and on the callback identifier and saved state passed to the constructor.
         */
        private void initialize2(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // Second analytics executor, the request V2 variant, built from context, work context
            // and logger; only DefaultEventReporter consumes it.
            this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(this.provideContextProvider, this.provideWorkContextProvider, this.provideLoggerProvider);
            // The callback identifier string goes in through d_2.a; every provider that looks up
            // caller-registered callbacks reads this field.
            this.paymentElementCallbackIdentifierProvider = d_2.a(callbackIdentifierParam);
            // Analytic event callback resolved from the callback identifier; both the event
            // reporter and the analytics metadata factory receive it.
            this.providesAnalyticEventCallbackProvider = CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory.create(this.paymentElementCallbackIdentifierProvider);
            this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(this.provideContextProvider);
            // Saved controller state passed to Factory.create; the controller and the saved state
            // handle below are both built from it.
            this.checkoutControllerSavedStateProvider = d_2.a(stateParam);
            // The SavedStateHandle is derived from saved controller state, not from an Android
            // lifecycle owner; state holder, Link account holder, sheet state, form helpers,
            // confirmation handler and analytics performer all persist through this one handle.
            this.provideSavedStateHandleProvider = CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory.create(this.checkoutControllerSavedStateProvider);
            this.provideResourcesProvider = CheckoutControllerModule_Companion_ProvideResourcesFactory.create(this.provideContextProvider);
            // Icon loader combining resources and image loader, used by the payment option display
            // data factory.
            this.iconLoaderProvider = PaymentSelection_IconLoader_Factory.create(this.provideResourcesProvider, this.provideStripeImageLoaderProvider);
            this.defaultPaymentOptionCardArtProvider = DefaultPaymentOptionCardArtProvider_Factory.create(PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory.create());
            this.defaultPaymentOptionCardArtDrawableLoaderProvider = DefaultPaymentOptionCardArtDrawableLoader_Factory.create(this.defaultPaymentOptionCardArtProvider, this.provideStripeImageLoaderProvider, (h_2) this.realErrorReporterProvider, this.provideContextProvider);
            // Link account holder stored through the saved state handle and wrapped with c.b; the
            // display data factory, embedded helpers, Link definitions and LinkComponentImpl's
            // account manager all read this field.
            this.providesLinkAccountHolderProvider = c.b(CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory.create(this.provideSavedStateHandleProvider));
            // Kept in a local so the state holder below receives the same display data factory
            // stored in the field.
            DefaultCheckoutPaymentOptionDisplayDataFactory_Factory displayDataFactory = DefaultCheckoutPaymentOptionDisplayDataFactory_Factory.create(this.iconLoaderProvider, (h_2) this.defaultPaymentOptionCardArtDrawableLoaderProvider, this.provideContextProvider, (h_2) this.providesLinkAccountHolderProvider);
            this.defaultCheckoutPaymentOptionDisplayDataFactoryProvider = displayDataFactory;
            // The controller state holder is the center of the checkout state: it persists through
            // the saved state handle, builds display data for payment options and computes
            // available express button types. Payment method metadata, customer state, embedded
            // content, Google Pay updates and every element read it.
            this.checkoutControllerStateHolderProvider = c.b(CheckoutControllerStateHolder_Factory.create(this.provideSavedStateHandleProvider, (h_2) this.realErrorReporterProvider, displayDataFactory, DefaultAvailableExpressButtonTypesFactory_Factory.create()));
            // Metadata is taken from the state holder, so the event reporter below reports against
            // whatever metadata the holder currently has rather than a value fixed at
            // construction.
            this.providePaymentMethodMetadataProvider = CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory.create(this.checkoutControllerStateHolderProvider);
            // Event reporter wired with the event reporter mode, both analytics executors, the
            // duration provider, the analytic event callback, the user-facing logger and the
            // metadata provider.
            this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(this.provideContextProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), (h_2) this.defaultAnalyticsRequestExecutorProvider, this.providesAnalyticsRequestV2ExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), this.providesAnalyticEventCallbackProvider, this.provideWorkContextProvider, (h_2) this.realUserFacingLoggerProvider, this.providePaymentMethodMetadataProvider);
            // The loading reporter and, at 695, the event reporter both wrap
            // defaultEventReporterProvider, so the loader's loading events and other events go
            // through the same reporter factory.
            this.bindsLoadingReporterProvider = c.b((h_2) this.defaultEventReporterProvider);
            // Anonymous provider: each get returns a new LinkComponentFactory bound to this
            // component, letting Link components be built later once a LinkConfiguration exists.
            this.linkComponentFactoryProvider = new h_2<LinkComponent.Factory>() {
                @Override
                public LinkComponent.Factory get() {
                    return new LinkComponentFactory(checkoutControllerComponentImpl);
                }
            };
            // The Link configuration coordinator receives the component factory provider, not a
            // component, so Link components are created only when a configuration is supplied;
            // account status, embedded form helper, Link handler and Link definitions depend on
            // it.
            this.realLinkConfigurationCoordinatorProvider = c.b(RealLinkConfigurationCoordinator_Factory.create(this.linkComponentFactoryProvider));
            // Link account status is read through the coordinator and feeds DefaultCreateLinkState
            // at 678.
            this.defaultLinkAccountStatusProvider = DefaultLinkAccountStatusProvider_Factory.create(this.realLinkConfigurationCoordinatorProvider);
            PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory requestSurfaceFactory = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
            this.providesRequestSurfaceProvider = requestSurfaceFactory;
            // The Stripe API repository combines context, API configuration, request surface, work
            // context, product usage tokens and analytics; customer, elements session, Link and
            // interceptor code all call through it.
            this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(this.provideContextProvider, this.provideApiConfigurationProvider, requestSurfaceFactory, this.provideWorkContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.paymentAnalyticsRequestFactoryProvider, (h_2) this.defaultAnalyticsRequestExecutorProvider, this.provideLoggerProvider);
            // Customer repository over the Stripe API repository; it backs customer email
            // retrieval, the payment element loader and the saved payment method repository.
            this.customerApiRepositoryProvider = c.b(CustomerApiRepository_Factory.create((h_2) this.stripeApiRepositoryProvider, this.provideLoggerProvider, (h_2) this.realErrorReporterProvider, this.provideWorkContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create()));
            // Customer email is retrieved through the customer repository with the duration
            // provider timing the call; Link state creation and the holdback experiment use it.
            this.defaultRetrieveCustomerEmailProvider = DefaultRetrieveCustomerEmail_Factory.create((h_2) this.customerApiRepositoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
            this.defaultLinkStoreProvider = c.b(DefaultLinkStore_Factory.create(this.provideContextProvider));
            // Link state for loading combines account status, customer email, the Link store, a
            // Link gate factory and a card funding filter factory.
            this.defaultCreateLinkStateProvider = DefaultCreateLinkState_Factory.create((h_2) this.defaultLinkAccountStatusProvider, (h_2) this.defaultRetrieveCustomerEmailProvider, (h_2) this.defaultLinkStoreProvider, DefaultLinkGate_Factory_Factory.create(), PaymentSheetCardFundingFilter_Factory_Factory.create());
        }

        /**
         * Third step. Reads the event reporter, Stripe API repository, Link coordinator and
         * customer email retrieval set in step two.
         */
        private void initialize3(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // The general event reporter wraps the same defaultEventReporterProvider as the
            // loading reporter at 663; experiment loggers, NFC availability and message promotions
            // use this field.
            this.bindsEventReporterProvider = c.b((h_2) this.defaultEventReporterProvider);
            // Locale from CoreCommonModule is wrapped with c.b; the Link repositories built here
            // and in initialize6 both take this locale field.
            this.provideLocaleProvider = c.b(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
            // Link repository from the holdback module combines application, API configuration,
            // request surface, API repository, work context, logger, locale and error reporter; it
            // is distinct from linkApiRepositoryProvider built in initialize6.
            LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory linkRepositoryFactory = LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory.create(linkHoldbackExposureModuleParam, this.applicationProvider, this.provideApiConfigurationProvider, this.providesRequestSurfaceProvider, (h_2) this.stripeApiRepositoryProvider, this.provideWorkContextProvider, this.provideLoggerProvider, (h_2) this.provideLocaleProvider, (h_2) this.realErrorReporterProvider);
            this.providesLinkRepositoryProvider = linkRepositoryFactory;
            // Holdback logging combines event reporter, Link repository, mobile session id,
            // customer email and Link configuration state; the module at 700 then exposes it as
            // the LogLinkHoldbackExperiment the loader consumes.
            this.defaultLogLinkHoldbackExperimentProvider = DefaultLogLinkHoldbackExperiment_Factory.create(this.bindsEventReporterProvider, linkRepositoryFactory, this.mobileSessionIdProvider, this.provideWorkContextProvider, (h_2) this.defaultRetrieveCustomerEmailProvider, (h_2) this.realLinkConfigurationCoordinatorProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), this.provideLoggerProvider);
            this.providesLogLinkGlobalHoldbackExposureProvider = LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory.create(linkHoldbackExposureModuleParam, this.defaultLogLinkHoldbackExperimentProvider);
            // FC Lite experiment logging needs only the event reporter and mobile session id; 702
            // exposes it through the same holdback module instance.
            this.defaultLogFcLiteExperimentProvider = DefaultLogFcLiteExperiment_Factory.create(this.bindsEventReporterProvider, this.mobileSessionIdProvider);
            this.providesLogFcLiteExperimentProvider = LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory.create(linkHoldbackExposureModuleParam, this.defaultLogFcLiteExperimentProvider);
            this.externalPaymentMethodsRepositoryProvider = ExternalPaymentMethodsRepository_Factory.create((h_2) this.realErrorReporterProvider);
            this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(this.applicationProvider);
            // Terminal SDK availability combines a version validator with checks for the core and
            // tap-to-pay libraries; the tap-to-add connection manager reads the result.
            this.defaultIsStripeTerminalSdkAvailableProvider = DefaultIsStripeTerminalSdkAvailable_Factory.create(DefaultStripeTerminalVersionValidator_Factory.create(), DefaultHasStripeTerminalCoreLibrary_Factory.create(), DefaultHasStripeTerminalTapToPayLibrary_Factory.create());
            // The card-present setup intent callback is looked up by the callback identifier, so
            // tap-to-add uses the callback the caller registered under that string.
            TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory setupIntentCallbackFactory = TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory.create(this.paymentElementCallbackIdentifierProvider);
            this.providesCreateCardPresentSetupIntentCallbackProvider = setupIntentCallbackFactory;
            this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider = DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory.create((h_2) this.realErrorReporterProvider, setupIntentCallbackFactory);
            this.defaultTapToAddIsSimulatedProvider = DefaultTapToAddIsSimulatedProvider_Factory.create(this.provideContextProvider);
            // Tap-to-add connection manager built from SDK availability, terminal wrapper, error
            // reporter, logger, context, work context, the setup intent callback retriever and the
            // simulated-mode flag from context.
            this.providesTapToAddConnectionManagerProvider = TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory.create((h_2) this.defaultIsStripeTerminalSdkAvailableProvider, TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), (h_2) this.realErrorReporterProvider, this.provideLoggerProvider, this.provideContextProvider, this.provideWorkContextProvider, (h_2) this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider, (h_2) this.defaultTapToAddIsSimulatedProvider);
            // Connection starting runs on the scope assigned at 602 with the work context; the
            // payment element loader starts tap-to-add through this starter.
            this.defaultTapToAddConnectionStarterProvider = DefaultTapToAddConnectionStarter_Factory.create(this.providesTapToAddConnectionManagerProvider, this.provideViewModelScopeProvider, this.provideWorkContextProvider);
            this.defaultApiConfigurationResolverProvider = DefaultApiConfigurationResolver_Factory.create(this.provideContextProvider);
            // Analytics metadata factory combining the CVC recollection handler, event reporter
            // mode, analytic event callback and a Link gate factory.
            this.defaultAnalyticsMetadataFactoryProvider = DefaultAnalyticsMetadataFactory_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), this.providesAnalyticEventCallbackProvider, DefaultLinkGate_Factory_Factory.create());
            this.createCustomerStateProvider = CreateCustomerState_Factory.create(DefaultPaymentMethodFilter_Factory.create(), (h_2) this.realErrorReporterProvider);
            // Elements session repository over application, network client, API repository, work
            // context and client params; the loader at 716 wraps it.
            this.realElementsSessionRepositoryProvider = RealElementsSessionRepository_Factory.create(this.applicationProvider, this.provideStripeNetworkClientProvider, (h_2) this.stripeApiRepositoryProvider, this.provideWorkContextProvider, this.provideElementsSessionClientParamsProvider);
            this.elementsSessionLoaderProvider = ElementsSessionLoader_Factory.create((h_2) this.realElementsSessionRepositoryProvider);
            this.createCustomerMetadataProvider = CreateCustomerMetadata_Factory.create((h_2) this.realErrorReporterProvider);
            // Message promotions helper on the component scope, reporting through the event
            // reporter; the loader, vertical layout interactor and sheet launcher share this
            // field.
            this.defaultPaymentMethodMessagePromotionsHelperProvider = c.b(DefaultPaymentMethodMessagePromotionsHelper_Factory.create((h_2) this.stripeApiRepositoryProvider, this.provideViewModelScopeProvider, this.provideWorkContextProvider, this.bindsEventReporterProvider));
            this.defaultTapToAddAvailabilityFactoryProvider = DefaultTapToAddAvailabilityFactory_Factory.create(this.providesTapToAddConnectionManagerProvider);
            this.defaultPaymentMethodMessagePromotionsExperimentHandlerProvider = DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory.create(this.bindsEventReporterProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create());
            // The payment element loader gathers twenty-five dependencies: prefs, Google Pay,
            // logging, loading reporter, Link state and experiments, external payment methods,
            // integrity, tap-to-add, API configuration, the callback identifier, customer and
            // elements session loaders, message promotions and duration. The checkout state loader
            // in initialize4 drives it.
            this.defaultPaymentElementLoaderProvider = c.b(DefaultPaymentElementLoader_Factory.create((h_2) this.factoryProvider, (h_2) this.defaultGooglePayRepositoryFactoryProvider, this.provideLoggerProvider, this.bindsLoadingReporterProvider, (h_2) this.realErrorReporterProvider, this.provideWorkContextProvider, (h_2) this.defaultCreateLinkStateProvider, this.providesLogLinkGlobalHoldbackExposureProvider, this.providesLogFcLiteExperimentProvider, this.externalPaymentMethodsRepositoryProvider, (h_2) this.realUserFacingLoggerProvider, this.provideIntegrityRequestManagerProvider, (h_2) this.defaultTapToAddConnectionStarterProvider, (h_2) this.defaultApiConfigurationResolverProvider, this.paymentElementCallbackIdentifierProvider, (h_2) this.defaultAnalyticsMetadataFactoryProvider, (h_2) this.customerApiRepositoryProvider, this.createCustomerStateProvider, CheckoutSessionLoader_Factory.create(), this.elementsSessionLoaderProvider, this.createCustomerMetadataProvider, (h_2) this.defaultPaymentMethodMessagePromotionsHelperProvider, (h_2) this.defaultTapToAddAvailabilityFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), (h_2) this.defaultPaymentMethodMessagePromotionsExperimentHandlerProvider));
        }

        /**
         * Fourth step. Needs the state holder and saved state handle from step two and the payment
         * element loader from step three.
         */
        private void initialize4(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // Card account range repository factory from context, usage tokens, request surface,
            // analytics executor and API configuration; embedded form helpers use it for card
            // number ranges.
            this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(this.provideContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.providesRequestSurfaceProvider, (h_2) this.defaultAnalyticsRequestExecutorProvider, this.provideApiConfigurationProvider);
            this.globalSettingsDevicePropertiesProvider = GlobalSettingsDeviceProperties_Factory.create(this.provideContextProvider);
            // Device security for NFC is decided from OS settings and global settings properties
            // read through the context.
            this.defaultIsDeviceSecureForNfcProvider = DefaultIsDeviceSecureForNfc_Factory.create(OsSettingsDeviceProperties_Factory.create(), (h_2) this.globalSettingsDevicePropertiesProvider);
            // NFC hardware delegate from the application, kept in a local so the scanning
            // availability check gets the same factory as the field.
            NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory nfcHardwareDelegateFactory = NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.create(nfcHardwareDelegateModuleParam, this.applicationProvider);
            this.providesNfcHardwareDelegateProvider = nfcHardwareDelegateFactory;
            // NFC scanning availability combines device security, NFC hardware, the event
            // reporter, the reporter mode and card scan availability; the embedded form helper
            // factory receives it.
            DefaultIsNfcScanningAvailable_Factory nfcScanningAvailableFactory = DefaultIsNfcScanningAvailable_Factory.create((h_2) this.defaultIsDeviceSecureForNfcProvider, nfcHardwareDelegateFactory, this.bindsEventReporterProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), DefaultIsStripeCardScanAvailable_Factory.create());
            this.defaultIsNfcScanningAvailableProvider = nfcScanningAvailableFactory;
            // Form helpers read Link configuration, state holder, card account ranges, saved state
            // and NFC availability, so a form's contents follow both session metadata and device
            // capability.
            this.embeddedFormHelperFactoryProvider = EmbeddedFormHelperFactory_Factory.create((h_2) this.realLinkConfigurationCoordinatorProvider, (h_2) this.checkoutControllerStateHolderProvider, (h_2) this.defaultCardAccountRangeRepositoryFactoryProvider, this.provideSavedStateHandleProvider, nfcScanningAvailableFactory);
            // Row selection behavior from Factory.create; the internal row selection callback at
            // 747 is derived from it.
            this.rowSelectionBehaviorProvider = d_2.a(rowSelectionBehaviorParam);
            // Kept in a local so the selection chooser and the field share one callback factory;
            // the checkout state loader, content helper and immediate action handler also read
            // this field.
            CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory rowSelectionCallbackFactory = CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory.create(this.rowSelectionBehaviorProvider);
            this.providesInternalRowSelectionCallbackProvider = rowSelectionCallbackFactory;
            // Selection chooser uses saved state, form helpers and the row selection callback to
            // pick the embedded selection.
            this.defaultEmbeddedSelectionChooserProvider = DefaultEmbeddedSelectionChooser_Factory.create(this.provideSavedStateHandleProvider, this.embeddedFormHelperFactoryProvider, rowSelectionCallbackFactory);
            // Metadata as a flow from the state holder, unlike the single value at 661; the
            // customer state holder observes this flow.
            CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory metadataFlowFactory = CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(this.checkoutControllerStateHolderProvider);
            this.providePaymentMethodMetadataFlowProvider = metadataFlowFactory;
            // Customer state persists through the saved state handle and follows the state holder
            // and metadata flow; embedded mutators, presenters, the state loader and the sheet
            // launcher share it.
            this.provideCustomerStateHolderProvider = c.b(CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory.create(this.provideSavedStateHandleProvider, (h_2) this.checkoutControllerStateHolderProvider, metadataFlowFactory));
            // The state loader ties together configuration factories, flag resolver, payment
            // element loader, selection chooser, state holder, customer state and the row
            // callback; the controller and session refresher run loads through it.
            this.checkoutStateLoaderProvider = CheckoutStateLoader_Factory.create(this.checkoutEmbeddedConfigurationFactoryProvider, this.checkoutCommonConfigurationFactoryProvider, this.flagImageResolverProvider, (h_2) this.defaultPaymentElementLoaderProvider, (h_2) this.defaultEmbeddedSelectionChooserProvider, this.checkoutControllerStateHolderProvider, (h_2) this.provideCustomerStateHolderProvider, this.providesInternalRowSelectionCallbackProvider);
            // Sheet state persists through the saved state handle; coordinator, mutators,
            // presenters and sheet launcher all read this field.
            this.sheetStateHolderProvider = c.b(SheetStateHolder_Factory.create(this.provideSavedStateHandleProvider));
            // Create-intent, create-with-confirmation-token and prepare-payment-method callbacks
            // are each looked up by the callback identifier; the deferred intent callback
            // retriever at 759 takes all three with the error reporter.
            this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, this.paymentElementCallbackIdentifierProvider);
            this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, this.paymentElementCallbackIdentifierProvider);
            IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory preparePaymentMethodHandlerFactory = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, this.paymentElementCallbackIdentifierProvider);
            this.providesPreparePaymentMethodHandlerProvider = preparePaymentMethodHandlerFactory;
            this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(this.providesCreateIntentCallbackProvider, this.providesCreateIntentWithConfirmationTokenCallbackProvider, preparePaymentMethodHandlerFactory, (h_2) this.realErrorReporterProvider);
            // Each interceptor kind gets a concrete factory and then an assisted factory provider
            // built over it; the intent-first interceptor needs only request options.
            this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(this.provideApiRequestOptionsProvider);
            this.factoryProvider2 = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.intentFirstConfirmationInterceptorProvider);
            // The manual confirmation flag is wrapped with c.b and passed only to the deferred
            // intent interceptor.
            this.provideAllowsManualConfirmationProvider = c.b(CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory.create());
            // The deferred intent interceptor takes the API repository, request options and that
            // flag; 764 turns it into factoryProvider3.
            this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((h_2) this.stripeApiRepositoryProvider, this.provideApiRequestOptionsProvider, (h_2) this.provideAllowsManualConfirmationProvider);
            this.factoryProvider3 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.deferredIntentConfirmationInterceptorProvider);
            // The confirmation-token interceptor additionally needs context and the user-facing
            // logger.
            this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(this.provideContextProvider, (h_2) this.stripeApiRepositoryProvider, this.provideApiRequestOptionsProvider, (h_2) this.realUserFacingLoggerProvider);
            this.factoryProvider4 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.confirmationTokenConfirmationInterceptorProvider);
            // Shared payment token interceptor built from error reporter, API repository and
            // request options; its factory provider is created at the start of initialize5.
            this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((h_2) this.realErrorReporterProvider, (h_2) this.stripeApiRepositoryProvider, this.provideApiRequestOptionsProvider);
        }

        /**
         * Fifth step. Finishes the interceptors, then builds most confirmation definitions from
         * callbacks, warmers and the error reporter.
         */
        private void initialize5(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // factoryProvider5 is created here from the interceptor assigned at the end of
            // initialize4.
            this.factoryProvider5 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.sharedPaymentTokenConfirmationInterceptorProvider);
            // The checkout session interceptor combines the API repository with the checkout
            // session repository and tax region updater, so confirmation in checkout can update
            // the session before confirming.
            this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(this.provideContextProvider, (h_2) this.stripeApiRepositoryProvider, this.checkoutSessionRepositoryProvider, this.checkoutSessionTaxRegionUpdaterProvider, this.provideApiRequestOptionsProvider);
            this.factoryProvider6 = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.checkoutSessionConfirmationInterceptorProvider);
            // The interceptor factory receives the callback retriever and five assisted factories;
            // the intent confirmation definition uses it to obtain an interceptor.
            this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(this.deferredIntentCallbackRetrieverProvider, this.factoryProvider2, this.factoryProvider3, this.factoryProvider4, this.factoryProvider5, (h_2) this.factoryProvider6);
            // The payment launcher takes the same logging flag and usage tokens as the rest of the
            // graph; 789 wraps it in an assisted factory.
            this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(CheckoutModule_ProvideEnabledLoggingFactory.create(), CheckoutModule_ProvideProductUsageTokensFactory.create());
            this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(this.stripePaymentLauncherProvider);
            // Intent confirmation definition built from the interceptor factory and the payment
            // launcher factory; it is the first entry in the definition set.
            this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, (h_2) this.defaultIntentConfirmationInterceptorFactoryProvider, (h_2) this.stripePaymentLauncherAssistedFactoryProvider);
            // Anonymous provider; each get returns a new LinkAnalyticsComponentFactory bound to
            // this component, used by the inline signup definition, Link payment launchers and the
            // presenter's Link launcher.
            this.linkAnalyticsComponentFactoryProvider = new h_2<LinkAnalyticsComponent.Factory>() {
                @Override
                public LinkAnalyticsComponent.Factory get() {
                    return new LinkAnalyticsComponentFactory(checkoutControllerComponentImpl);
                }
            };
            // Link inline signup definition from Link store, configuration coordinator and the
            // analytics component factory provider.
            this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((h_2) this.defaultLinkStoreProvider, (h_2) this.realLinkConfigurationCoordinatorProvider, this.linkAnalyticsComponentFactoryProvider);
            this.cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory.create());
            this.paymentOptionCardArtPrefetchConfirmationDefinitionProvider = PaymentOptionCardArtPrefetchConfirmationDefinition_Factory.create(this.provideStripeImageLoaderProvider, PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), (h_2) this.defaultPaymentOptionCardArtProvider, this.provideWorkContextProvider, (h_2) this.realErrorReporterProvider);
            // The attestation warmer is built over the integrity request manager;
            // LinkComponentImpl's auth and attestation check take the same integrity field.
            this.provideAttestationWarmerProvider = PaymentsIntegrityModule_ProvideAttestationWarmerFactory.create(this.provideIntegrityRequestManagerProvider);
            this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((h_2) this.defaultAnalyticsRequestExecutorProvider, (h_2) this.paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
            // Challenge eligibility uses the card payment method check; both the attestation and
            // passive challenge definitions take this same provider.
            this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
            // Attestation definition combining error reporter, warmer, its own coroutine scope,
            // work context, attestation analytics, usage tokens, application id and challenge
            // eligibility.
            this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((h_2) this.realErrorReporterProvider, this.provideAttestationWarmerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), this.provideWorkContextProvider, this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.provideApplicationIdProvider, (h_2) this.defaultIsEligibleForConfirmationChallengeProvider);
            this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((h_2) this.realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), CheckoutModule_ProvideProductUsageTokensFactory.create(), (h_2) this.defaultIsEligibleForConfirmationChallengeProvider);
            this.bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create());
            // External payment method confirm handler looked up by the callback identifier; the
            // definition at 808 also receives the identifier itself.
            ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory externalConfirmHandlerFactory = ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory.create(this.paymentElementCallbackIdentifierProvider);
            this.providesExternalPaymentMethodConfirmHandlerProvider = externalConfirmHandlerFactory;
            this.externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(this.paymentElementCallbackIdentifierProvider, externalConfirmHandlerFactory, (h_2) this.realErrorReporterProvider);
            // Custom payment method callback follows the same pattern: looked up by identifier,
            // then passed with the identifier to its definition.
            CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory customPaymentMethodCallbackFactory = CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory.create(this.paymentElementCallbackIdentifierProvider);
            this.provideConfirmCustomPaymentMethodCallbackProvider = customPaymentMethodCallbackFactory;
            this.customPaymentMethodConfirmationDefinitionProvider = CustomPaymentMethodConfirmationDefinition_Factory.create(this.paymentElementCallbackIdentifierProvider, customPaymentMethodCallbackFactory, (h_2) this.realErrorReporterProvider);
            // Google Pay launcher factory from analytics request factory and executor; 813 wraps
            // it in an assisted factory for the Google Pay definition.
            this.internalGooglePayPaymentMethodLauncherProvider = InternalGooglePayPaymentMethodLauncher_Factory.create(this.paymentAnalyticsRequestFactoryProvider, (h_2) this.defaultAnalyticsRequestExecutorProvider);
            this.internalGooglePayPaymentMethodLauncherFactoryProvider = InternalGooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(this.internalGooglePayPaymentMethodLauncherProvider);
            this.defaultCheckoutGooglePayPaymentDataUpdateMapperProvider = DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory.create(this.provideContextProvider);
            // Google Pay payment data updates go through the tax region updater and state holder,
            // with an address builder and mapper converting payment data, so a changed address can
            // update tax region during the Google Pay flow.
            this.checkoutGooglePayPaymentDataUpdateCallbackProvider = CheckoutGooglePayPaymentDataUpdateCallback_Factory.create(this.provideContextProvider, this.checkoutSessionTaxRegionUpdaterProvider, this.checkoutControllerStateHolderProvider, DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory.create(), (h_2) this.defaultCheckoutGooglePayPaymentDataUpdateMapperProvider, (h_2) this.realErrorReporterProvider);
        }

        /**
         * Sixth step. Completes the Link and Google Pay definitions, builds the definition set,
         * then the confirmation handler, coordinator and controller.
         */
        private void initialize6(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // Google Pay definition using the callback identifier, context, launcher factory,
            // user-facing logger and the data update callback from initialize5.
            this.googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinition_Factory.create(this.paymentElementCallbackIdentifierProvider, this.provideContextProvider, this.internalGooglePayPaymentMethodLauncherFactoryProvider, (h_2) this.realUserFacingLoggerProvider, (h_2) this.checkoutGooglePayPaymentDataUpdateCallbackProvider);
            this.nativeLinkActivityContractProvider = NativeLinkActivityContract_Factory.create(this.paymentElementCallbackIdentifierProvider, this.providesRequestSurfaceProvider);
            WebLinkActivityContract_Factory webLinkActivityContractFactory = WebLinkActivityContract_Factory.create((h_2) this.stripeApiRepositoryProvider, (h_2) this.realErrorReporterProvider);
            this.webLinkActivityContractProvider = webLinkActivityContractFactory;
            // The Link activity contract takes both native and web contracts plus a Link gate
            // factory.
            LinkActivityContract_Factory linkActivityContractFactory = LinkActivityContract_Factory.create(this.nativeLinkActivityContractProvider, webLinkActivityContractFactory, DefaultLinkGate_Factory_Factory.create());
            this.linkActivityContractProvider = linkActivityContractFactory;
            // Link payment launcher uses the analytics component factory, callback identifier,
            // activity contract and Link store; the Link definition at 839 takes it with the Link
            // account holder.
            this.linkPaymentLauncherProvider = c.b(LinkPaymentLauncher_Factory.create(this.linkAnalyticsComponentFactoryProvider, this.paymentElementCallbackIdentifierProvider, linkActivityContractFactory, (h_2) this.defaultLinkStoreProvider));
            this.linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(this.linkPaymentLauncherProvider, (h_2) this.defaultLinkStoreProvider, this.providesLinkAccountHolderProvider);
            // Must follow 839: the set builder reads googlePayConfirmationDefinitionProvider and
            // linkConfirmationDefinitionProvider, which are assigned only in this step.
            this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, applicationParam, callbackIdentifierParam, resultCallbackParam, rowSelectionBehaviorParam, stateParam);
            // The registry is built over the set of twelve definition providers.
            this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(this.setOfConfirmationDefinitionOfAndAndAndProvider);
            // ConfirmationSaver uses the prefs repository factory from initialize; the handler
            // factory receives the same saver factory.
            ConfirmationSaver_Factory confirmationSaverFactory = ConfirmationSaver_Factory.create((h_2) this.factoryProvider);
            this.confirmationSaverProvider = confirmationSaverFactory;
            // Handler factory combining registry, saved state handle, error reporter, work
            // context, logger and saver; state of a confirmation in progress goes through the same
            // saved state handle as the rest.
            this.factoryProvider7 = DefaultConfirmationHandler_Factory_Factory.create(this.providesConfirmationRegistryProvider, this.provideSavedStateHandleProvider, (h_2) this.realErrorReporterProvider, this.provideWorkContextProvider, this.provideLoggerProvider, confirmationSaverFactory);
            // The confirmation handler is produced from that factory on the component scope;
            // analytics, coordinator, interactors and performers share this field.
            this.provideConfirmationHandlerProvider = c.b(CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory.create(this.factoryProvider7, this.provideViewModelScopeProvider));
            // The session refresher reloads checkout state through the session repository and
            // state loader using the client params.
            this.defaultCheckoutSessionRefresherProvider = DefaultCheckoutSessionRefresher_Factory.create(this.checkoutControllerStateHolderProvider, this.checkoutSessionRepositoryProvider, this.provideElementsSessionClientParamsProvider, this.checkoutStateLoaderProvider);
            // The caller's result callback is only read by the operation coordinator.
            this.resultCallbackProvider = d_2.a(resultCallbackParam);
            // The coordinator combines confirmation handler, sheet state, session refresher,
            // logger, result callback and scope; host-processing and is-updating flows derive from
            // it in initialize7.
            this.checkoutOperationCoordinatorProvider = c.b(CheckoutOperationCoordinator_Factory.create(this.provideConfirmationHandlerProvider, this.sheetStateHolderProvider, (h_2) this.defaultCheckoutSessionRefresherProvider, this.provideLoggerProvider, (d_2) this.resultCallbackProvider, this.provideViewModelScopeProvider));
            // Anonymous provider that returns a new CheckoutPresenterSubcomponentFactory on each
            // get; the controller uses it to build per-host presenter graphs that point at this
            // component.
            this.checkoutPresenterSubcomponentFactoryProvider = new h_2<CheckoutPresenterSubcomponent.Factory>() {
                @Override
                public CheckoutPresenterSubcomponent.Factory get() {
                    return new CheckoutPresenterSubcomponentFactory(checkoutControllerComponentImpl);
                }
            };
            // Analytics performer over confirmation handler, event reporter and saved state
            // handle.
            this.checkoutAnalyticsPerformerProvider = c.b(CheckoutAnalyticsPerformer_Factory.create(this.provideConfirmationHandlerProvider, this.bindsEventReporterProvider, this.provideSavedStateHandleProvider));
            // The controller gathers scope, session repository, client params, tax updater, error
            // reporter, state loader, state holder, sheet state, coordinator, presenter factory,
            // callback identifier, saved controller state and analytics performer;
            // getCheckoutController returns this field's get.
            this.checkoutControllerProvider = c.b(CheckoutController_Factory.create(this.provideViewModelScopeProvider, this.checkoutSessionRepositoryProvider, this.provideElementsSessionClientParamsProvider, this.checkoutSessionTaxRegionUpdaterProvider, (h_2) this.realErrorReporterProvider, this.checkoutStateLoaderProvider, this.checkoutControllerStateHolderProvider, this.sheetStateHolderProvider, this.checkoutOperationCoordinatorProvider, this.checkoutPresenterSubcomponentFactoryProvider, this.paymentElementCallbackIdentifierProvider, this.checkoutControllerSavedStateProvider, (h_2) this.checkoutAnalyticsPerformerProvider));
            // Consumers API service from logger and work context, used by the Link API repository
            // below.
            this.provideConsumersApiServiceProvider = c.b(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(this.provideLoggerProvider, this.provideWorkContextProvider));
            this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(this.applicationProvider, this.provideApiConfigurationProvider, this.providesRequestSurfaceProvider, (h_2) this.stripeApiRepositoryProvider, (h_2) this.provideConsumersApiServiceProvider, this.provideWorkContextProvider, this.provideLocaleProvider, (h_2) this.realErrorReporterProvider);
            // bindLinkRepositoryProvider wraps the Link API repository; LinkComponentImpl's auth
            // and account manager read it.
            this.bindLinkRepositoryProvider = c.b((h_2) this.linkApiRepositoryProvider);
            this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((h_2) this.defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, (h_2) this.realErrorReporterProvider, this.provideWorkContextProvider, this.provideLoggerProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
            // The Link events reporter is wrapped here; LinkAnalyticsComponentImpl and the inline
            // signup view model take this field.
            this.bindLinkEventsReporterProvider = c.b((h_2) this.defaultLinkEventsReporterProvider);
            // Immediate action handling for row selection runs on the component scope with the
            // internal row callback.
            DefaultEmbeddedRowSelectionImmediateActionHandler_Factory rowSelectionActionHandlerFactory = DefaultEmbeddedRowSelectionImmediateActionHandler_Factory.create(this.provideViewModelScopeProvider, this.providesInternalRowSelectionCallbackProvider);
            this.defaultEmbeddedRowSelectionImmediateActionHandlerProvider = rowSelectionActionHandlerFactory;
            // Payment selection handling depends on the controller assigned at 856, so this must
            // come after it.
            this.checkoutPaymentSelectionHandlerProvider = c.b(CheckoutPaymentSelectionHandler_Factory.create(this.checkoutControllerProvider, (h_2) this.checkoutControllerStateHolderProvider, rowSelectionActionHandlerFactory, this.provideViewModelScopeProvider));
            // UI context is set last in this step; only the saved payment method mutator in the
            // presenter subcomponent uses it.
            this.provideUIContextProvider = CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModuleParam);
        }

        /**
         * Final step; every field here derives from the coordinator, state holder or saved state
         * handle set earlier.
         */
        private void initialize7(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            // Saved payment method repository over customer repository, checkout session
            // repository, client params and API configuration; the embedded mutator uses it.
            this.defaultSavedPaymentMethodRepositoryProvider = DefaultSavedPaymentMethodRepository_Factory.create((h_2) this.customerApiRepositoryProvider, this.checkoutSessionRepositoryProvider, this.provideElementsSessionClientParamsProvider, this.provideApiConfigurationProvider);
            // Host-processing flow derived from the coordinator, passed to the vertical layout
            // interactor factory.
            this.provideHostProcessingProvider = CheckoutControllerModule_Companion_ProvideHostProcessingFactory.create(this.checkoutOperationCoordinatorProvider);
            // Saved payment method selection state derived from the state holder, for the same
            // interactor factory.
            this.provideSavedPaymentMethodSelectionStateProvider = CheckoutControllerModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory.create(this.checkoutControllerStateHolderProvider);
            // Link handler over the configuration coordinator; the embedded wallets helper uses
            // it.
            this.linkHandlerProvider = c.b(LinkHandler_Factory.create((h_2) this.realLinkConfigurationCoordinatorProvider));
            this.shippingAddressElementStateHolderProvider = c.b(ShippingAddressElementStateHolder_Factory.create(this.provideSavedStateHandleProvider));
            // Is-updating flow from the coordinator; the express checkout interactor watches it.
            this.provideIsUpdatingProvider = CheckoutControllerModule_Companion_ProvideIsUpdatingFactory.create(this.checkoutOperationCoordinatorProvider);
            // Sheet launcher state persisted through the saved state handle, read by
            // CheckoutSheetLauncher in the presenter subcomponent.
            this.checkoutSheetLauncherStateProvider = c.b(CheckoutSheetLauncherState_Factory.create(this.provideSavedStateHandleProvider));
        }

        /**
         * Returns the controller through its provider; the controller is built from the fields
         * wired above.
         */
        @Override
        public CheckoutController getCheckoutController() {
            return checkoutControllerProvider.get();
        }

        /**
         * Assembles the definition set from fields already assigned. It accepts the constructor
         * parameters but builds the set only from fields, plus a parameterless SEPA factory.
         */
        public i_2<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOfAndAndAndBuilder(StripeNetworkClientModule stripeNetworkClientModuleParam,
                IntentConfirmationModule intentConfirmationModuleParam,
                CoreCommonModule coreCommonModuleParam,
                CoroutineContextModule coroutineContextModuleParam,
                MobileSessionIdModule mobileSessionIdModuleParam,
                PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
                LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
                NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
                ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
                ApiRequestOptionsModule apiRequestOptionsModuleParam,
                Application applicationParam, String callbackIdentifierParam,
                CheckoutController.ResultCallback resultCallbackParam,
                PaymentElement.RowSelectionBehavior rowSelectionBehaviorParam,
                CheckoutControllerSavedState stateParam) {
            int setFactoryConstant = i_2.c;
            // Twelve individual providers, no collection providers.
            List individualProviders = new ArrayList<>(12);
            List collectionProviders = Collections.EMPTY_LIST;
            // Order of additions: intent, Link inline signup, CVC recollection, card art prefetch,
            // attestation, passive challenge, BACS, external, custom, Google Pay, Link, SEPA; that
            // is eleven fields and one factory call.
            individualProviders.add(providesIntentConfirmationDefinitionProvider);
            individualProviders.add(providesLinkConfirmationDefinitionProvider);
            individualProviders.add(cvcRecollectionConfirmationDefinitionProvider);
            individualProviders.add(paymentOptionCardArtPrefetchConfirmationDefinitionProvider);
            individualProviders.add(attestationConfirmationDefinitionProvider);
            individualProviders.add(passiveChallengeConfirmationDefinitionProvider);
            individualProviders.add(bacsConfirmationDefinitionProvider);
            individualProviders.add(externalPaymentMethodConfirmationDefinitionProvider);
            individualProviders.add(customPaymentMethodConfirmationDefinitionProvider);
            individualProviders.add(googlePayConfirmationDefinitionProvider);
            individualProviders.add(linkConfirmationDefinitionProvider);
            // The SEPA mandate definition has no field; its factory is created here with no
            // dependencies.
            individualProviders.add(SepaMandateConfirmationDefinition_Factory.create());
            return new i_2<>(individualProviders, collectionProviders);
        }
    }

    /**
     * Per-host presenter graph created by CheckoutPresenterSubcomponentFactory. It holds host
     * objects (result caller, lifecycle owner, registry, status bar color) and reads
     * controller-level state directly from the parent's fields, so several presenters made from
     * one component share the parent's state holder, confirmation handler and sheet state.
     */
    public static final class CheckoutPresenterSubcomponentImpl implements CheckoutPresenterSubcomponent {
        h_2<b_2> activityResultCallerProvider;
        h_2<e_2> activityResultRegistryProvider;
        h_2<CheckoutConfirmationPerformer> checkoutConfirmationPerformerProvider;
        h_2<CheckoutLinkPaymentOptionsPresenter> checkoutLinkPaymentOptionsPresenterProvider;
        h_2<CheckoutPresenterInitializer> checkoutPresenterInitializerProvider;
        h_2<CheckoutPresenter> checkoutPresenterProvider;
        h_2<CheckoutSheetLauncher> checkoutSheetLauncherProvider;
        h_2<CurrencySelectorElement> currencySelectorElementProvider;
        h_2<DefaultEmbeddedContentHelper> defaultEmbeddedContentHelperProvider;
        h_2<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider;
        h_2<DefaultEmbeddedPaymentOptionsPresenter> defaultEmbeddedPaymentOptionsPresenterProvider;
        h_2<DefaultEmbeddedWalletsHelper> defaultEmbeddedWalletsHelperProvider;
        h_2<DefaultExpressCheckoutElementConfirmationPerformer> defaultExpressCheckoutElementConfirmationPerformerProvider;
        h_2<DefaultExpressCheckoutElementEventReporter> defaultExpressCheckoutElementEventReporterProvider;
        h_2<DefaultExpressCheckoutElementInteractor> defaultExpressCheckoutElementInteractorProvider;
        h_2<EmbeddedContentSavedPaymentMethodMutatorFactory> embeddedContentSavedPaymentMethodMutatorFactoryProvider;
        h_2<ExpressCheckoutElement> expressCheckoutElementProvider;
        h_2<CurrencySelectorViewModel.Factory> factoryProvider;
        h_2<LifecycleOwner> lifecycleOwnerProvider;
        h_2<PaymentElement> paymentElementProvider;
        h_2<LinkPaymentLauncher> provideCheckoutLinkPaymentLauncherProvider;
        h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> provideEmbeddedContentStateProvider;
        h_2<LinkPaymentMethodSelectionLauncher> provideLinkPaymentMethodSelectionLauncherProvider;
        h_2<ShippingAddressElement> shippingAddressElementProvider;
        h_2<Integer> statusBarColorProvider;
        private final CheckoutPresenterSubcomponentImpl checkoutPresenterSubcomponentImpl = this;
        /**
         * Parent component whose package-private provider fields are read throughout initialize.
         */
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        /**
         * Stores the parent before initialize runs, since initialize dereferences it on its first
         * line.
         */
        public CheckoutPresenterSubcomponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImpl,
                b_2 activityResultCaller, LifecycleOwner lifecycleOwner, e_2 activityResultRegistry,
                Integer statusBarColor) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
            initialize(activityResultCaller, lifecycleOwner, activityResultRegistry, statusBarColor);
        }

        /**
         * Wires embedded content, Link launchers, elements, confirmation performers, presenter,
         * sheet launcher and initializer for one host.
         */
        private void initialize(b_2 activityResultCaller, LifecycleOwner lifecycleOwner,
                e_2 activityResultRegistry, Integer statusBarColor) {
            // Embedded content state comes from the parent's state holder; payment options
            // presenter, content helper and sheet launcher share this field.
            this.provideEmbeddedContentStateProvider = PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory.create(checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
            // Saved payment method mutations use event reporter, work and UI contexts, saved
            // method repository, state holder, customer state, Link account holder, scope and
            // sheet state from the parent.
            EmbeddedContentSavedPaymentMethodMutatorFactory_Factory savedPaymentMethodMutatorFactory = EmbeddedContentSavedPaymentMethodMutatorFactory_Factory.create(checkoutControllerComponentImpl.bindsEventReporterProvider, checkoutControllerComponentImpl.provideWorkContextProvider, checkoutControllerComponentImpl.provideUIContextProvider, (h_2) checkoutControllerComponentImpl.defaultSavedPaymentMethodRepositoryProvider, (h_2) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.sheetStateHolderProvider);
            this.embeddedContentSavedPaymentMethodMutatorFactoryProvider = savedPaymentMethodMutatorFactory;
            // The vertical layout interactor factory combines thirteen parent and local providers,
            // including the mutator just built and the host-processing and saved selection flows.
            this.defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider = DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory.create(checkoutControllerComponentImpl.bindsEventReporterProvider, checkoutControllerComponentImpl.embeddedFormHelperFactoryProvider, checkoutControllerComponentImpl.provideConfirmationHandlerProvider, (h_2) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, (h_2) checkoutControllerComponentImpl.defaultPaymentMethodMessagePromotionsHelperProvider, (h_2) checkoutControllerComponentImpl.checkoutPaymentSelectionHandlerProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, savedPaymentMethodMutatorFactory, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.provideHostProcessingProvider, checkoutControllerComponentImpl.provideSavedPaymentMethodSelectionStateProvider);
            this.defaultEmbeddedWalletsHelperProvider = DefaultEmbeddedWalletsHelper_Factory.create(checkoutControllerComponentImpl.linkHandlerProvider);
            this.defaultEmbeddedPaymentOptionsPresenterProvider = DefaultEmbeddedPaymentOptionsPresenter_Factory.create(this.provideEmbeddedContentStateProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, (h_2) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider);
            // This Link launcher is built here from parent providers rather than reusing
            // linkPaymentLauncherProvider, and is wrapped with c.b.
            this.provideCheckoutLinkPaymentLauncherProvider = c.b(PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory.create(checkoutControllerComponentImpl.linkAnalyticsComponentFactoryProvider, checkoutControllerComponentImpl.linkActivityContractProvider, checkoutControllerComponentImpl.paymentElementCallbackIdentifierProvider, (h_2) checkoutControllerComponentImpl.defaultLinkStoreProvider));
            // A missing status bar color is provided as null.
            this.statusBarColorProvider = statusBarColor == null ? d_2.b : new d_2<>(statusBarColor);
            // The Link selection launcher receives the status bar color provider, which holds null
            // when the caller gave no color.
            this.provideLinkPaymentMethodSelectionLauncherProvider = PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory.create((h_2) this.provideCheckoutLinkPaymentLauncherProvider, DefaultLinkGate_Factory_Factory.create(), checkoutControllerComponentImpl.providesLinkAccountHolderProvider, this.statusBarColorProvider);
            this.activityResultRegistryProvider = d_2.a(activityResultRegistry);
            this.lifecycleOwnerProvider = d_2.a(lifecycleOwner);
            // The Link payment options presenter combines embedded options, both Link launchers,
            // the host registry and lifecycle owner, and parent state.
            CheckoutLinkPaymentOptionsPresenter_Factory linkPaymentOptionsPresenterFactory = CheckoutLinkPaymentOptionsPresenter_Factory.create(this.defaultEmbeddedPaymentOptionsPresenterProvider, this.provideLinkPaymentMethodSelectionLauncherProvider, this.provideCheckoutLinkPaymentLauncherProvider, this.activityResultRegistryProvider, (d_2) this.lifecycleOwnerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.sheetStateHolderProvider);
            this.checkoutLinkPaymentOptionsPresenterProvider = linkPaymentOptionsPresenterFactory;
            // The content helper unites scope, content state, layout interactor, wallets helper,
            // row callback and Link options presenter; PaymentElement is built from it alone.
            this.defaultEmbeddedContentHelperProvider = DefaultEmbeddedContentHelper_Factory.create(checkoutControllerComponentImpl.provideViewModelScopeProvider, this.provideEmbeddedContentStateProvider, (h_2) this.defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider, (h_2) this.defaultEmbeddedWalletsHelperProvider, checkoutControllerComponentImpl.providesInternalRowSelectionCallbackProvider, linkPaymentOptionsPresenterFactory);
            this.paymentElementProvider = PaymentElement_Factory.create(this.defaultEmbeddedContentHelperProvider);
            // The currency selector view model factory takes the controller and analytics; the
            // element at 986 adds the state holder.
            CurrencySelectorViewModel_Factory_Factory currencySelectorViewModelFactory = CurrencySelectorViewModel_Factory_Factory.create(checkoutControllerComponentImpl.checkoutControllerProvider, (h_2) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, checkoutControllerComponentImpl.paymentAnalyticsRequestFactoryProvider);
            this.factoryProvider = currencySelectorViewModelFactory;
            this.currencySelectorElementProvider = CurrencySelectorElement_Factory.create(checkoutControllerComponentImpl.checkoutControllerProvider, currencySelectorViewModelFactory, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
            this.activityResultCallerProvider = d_2.a(activityResultCaller);
            // Shipping address element uses the host result caller and lifecycle owner with the
            // parent's API configuration, scope, controller, state holder, shipping state holder
            // and error reporter.
            this.shippingAddressElementProvider = ShippingAddressElement_Factory.create((d_2) this.activityResultCallerProvider, this.lifecycleOwnerProvider, checkoutControllerComponentImpl.provideApiConfigurationProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.checkoutControllerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.shippingAddressElementStateHolderProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider);
            this.defaultExpressCheckoutElementEventReporterProvider = DefaultExpressCheckoutElementEventReporter_Factory.create((h_2) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, (h_2) checkoutControllerComponentImpl.paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
            // Express checkout confirmation uses the same confirmation handler, coordinator and
            // analytics performer as CheckoutConfirmationPerformer, plus the status bar color and
            // the error reporter.
            DefaultExpressCheckoutElementConfirmationPerformer_Factory expressConfirmationPerformerFactory = DefaultExpressCheckoutElementConfirmationPerformer_Factory.create(checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideConfirmationHandlerProvider, checkoutControllerComponentImpl.checkoutOperationCoordinatorProvider, checkoutControllerComponentImpl.checkoutAnalyticsPerformerProvider, checkoutControllerComponentImpl.checkoutCommonConfigurationFactoryProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider, this.statusBarColorProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider);
            this.defaultExpressCheckoutElementConfirmationPerformerProvider = expressConfirmationPerformerFactory;
            this.defaultExpressCheckoutElementInteractorProvider = DefaultExpressCheckoutElementInteractor_Factory.create(checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideSavedStateHandleProvider, (h_2) this.defaultExpressCheckoutElementEventReporterProvider, expressConfirmationPerformerFactory, checkoutControllerComponentImpl.provideIsUpdatingProvider);
            this.expressCheckoutElementProvider = ExpressCheckoutElement_Factory.create(this.defaultExpressCheckoutElementInteractorProvider);
            // Checkout confirmation performer combining confirmation handler, state holder,
            // coordinator, analytics, common configuration, status bar color and scope.
            CheckoutConfirmationPerformer_Factory confirmationPerformerFactory = CheckoutConfirmationPerformer_Factory.create(checkoutControllerComponentImpl.provideConfirmationHandlerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.checkoutOperationCoordinatorProvider, checkoutControllerComponentImpl.checkoutAnalyticsPerformerProvider, checkoutControllerComponentImpl.checkoutCommonConfigurationFactoryProvider, this.statusBarColorProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider);
            this.checkoutConfirmationPerformerProvider = confirmationPerformerFactory;
            // The presenter gathers the four elements and the confirmation performer; getPresenter
            // returns it.
            this.checkoutPresenterProvider = c.b(CheckoutPresenter_Factory.create(this.paymentElementProvider, this.currencySelectorElementProvider, this.shippingAddressElementProvider, this.expressCheckoutElementProvider, confirmationPerformerFactory));
            // The sheet launcher takes eighteen dependencies from host and parent, among them the
            // session refresher, sheet launcher state, content state, status bar color and
            // callback identifier.
            this.checkoutSheetLauncherProvider = c.b(CheckoutSheetLauncher_Factory.create(this.activityResultCallerProvider, this.lifecycleOwnerProvider, (h_2) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider, (h_2) checkoutControllerComponentImpl.defaultCheckoutSessionRefresherProvider, checkoutControllerComponentImpl.checkoutOperationCoordinatorProvider, checkoutControllerComponentImpl.checkoutSheetLauncherStateProvider, this.provideEmbeddedContentStateProvider, checkoutControllerComponentImpl.provideLoggerProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.statusBarColorProvider, checkoutControllerComponentImpl.paymentElementCallbackIdentifierProvider, (h_2) checkoutControllerComponentImpl.defaultEmbeddedRowSelectionImmediateActionHandlerProvider, (h_2) checkoutControllerComponentImpl.defaultPaymentMethodMessagePromotionsHelperProvider));
            // The initializer needs the sheet launcher, so it is built last; getInitializer
            // returns it.
            this.checkoutPresenterInitializerProvider = c.b(CheckoutPresenterInitializer_Factory.create(checkoutControllerComponentImpl.provideConfirmationHandlerProvider, this.activityResultCallerProvider, this.lifecycleOwnerProvider, (h_2) this.checkoutSheetLauncherProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider));
        }

        @Override
        public CheckoutPresenterInitializer getInitializer() {
            return checkoutPresenterInitializerProvider.get();
        }

        @Override
        public CheckoutPresenter getPresenter() {
            return checkoutPresenterProvider.get();
        }
    }

    /**
     * Link analytics graph created by LinkAnalyticsComponentFactory; its only output is an
     * analytics helper over the parent's Link events reporter.
     */
    public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        h_2<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;
        h_2<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;
        private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        public LinkAnalyticsComponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
            initialize();
        }

        private void initialize() {
            // Helper built over the parent's bindLinkEventsReporterProvider, so events go through
            // the reporter wired in initialize6.
            this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(checkoutControllerComponentImpl.bindLinkEventsReporterProvider);
            this.bindLinkAnalyticsHelperProvider = c.b((h_2) this.defaultLinkAnalyticsHelperProvider);
        }

        /**
         * Returns the helper through its wrapped provider.
         */
        @Override
        public LinkAnalyticsHelper getLinkAnalyticsHelper() {
            return bindLinkAnalyticsHelperProvider.get();
        }
    }

    /**
     * Link graph for one LinkConfiguration. Gate, auth, account manager, attestation check and
     * inline signup are derived from that configuration plus parent providers, so each component
     * created through LinkComponentFactory carries its own configuration-specific objects.
     */
    public static final class LinkComponentImpl extends LinkComponent {
        h_2<LinkAccountManager> bindLinkAccountManagerProvider;
        h_2<LinkAttestationCheck> bindsLinkAttestationCheckProvider;
        h_2<LinkAuth> bindsLinkAuthProvider;
        h_2<LinkGate> bindsLinkGateProvider;
        h_2<LinkConfiguration> configurationProvider;
        h_2<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;
        h_2<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;
        h_2<DefaultLinkAuth> defaultLinkAuthProvider;
        h_2<DefaultLinkGate> defaultLinkGateProvider;
        InlineSignupViewModel_Factory inlineSignupViewModelProvider;
        h_2<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;
        h_2<String> provideApplicationIdProvider;
        h_2<LinkEventsReporter> provideLinkEventsReporterProvider;
        h_2<PaymentAnalyticsRequestFactory> providePaymentAnalyticsRequestFactoryProvider;
        private final LinkComponentImpl linkComponentImpl = this;
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;
        /**
         * Kept separately from configurationProvider so getConfiguration can return the instance
         * directly.
         */
        private final LinkConfiguration configuration;

        public LinkComponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImpl,
                LinkConfiguration configuration) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
            this.configuration = configuration;
            initialize(configuration);
        }

        /**
         * Wires the Link objects in dependency order: analytics, gate, auth, account manager,
         * attestation check, inline signup.
         */
        private void initialize(LinkConfiguration configurationParam) {
            this.configurationProvider = d_2.a(configurationParam);
            // An analytics request factory is rebuilt here from context and this configuration,
            // unlike the parent's field, so Link events carry configuration-specific data.
            LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory paymentAnalyticsRequestFactoryFactory = LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory.create(checkoutControllerComponentImpl.provideContextProvider, (d_2) this.configurationProvider, CheckoutModule_ProvideProductUsageTokensFactory.create());
            this.providePaymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryFactory;
            // The Link events reporter uses that local factory with the parent's executor, error
            // reporter, work context, logger and duration provider.
            this.provideLinkEventsReporterProvider = LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory.create((h_2) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryFactory, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider, checkoutControllerComponentImpl.provideWorkContextProvider, checkoutControllerComponentImpl.provideLoggerProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
            // The gate reads only the configuration; auth and attestation check both take the
            // wrapped gate.
            this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(this.configurationProvider);
            this.bindsLinkGateProvider = c.b((h_2) this.defaultLinkGateProvider);
            // Application id is rebuilt here from the parent's application field and passed to
            // auth.
            ApplicationIdModule_ProvideApplicationIdFactory applicationIdFactory = ApplicationIdModule_ProvideApplicationIdFactory.create(checkoutControllerComponentImpl.applicationProvider);
            this.provideApplicationIdProvider = applicationIdFactory;
            // Auth combines gate, parent Link repository, integrity manager, error reporter,
            // configuration and application id.
            this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(this.bindsLinkGateProvider, checkoutControllerComponentImpl.bindLinkRepositoryProvider, checkoutControllerComponentImpl.provideIntegrityRequestManagerProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider, this.configurationProvider, applicationIdFactory);
            this.bindsLinkAuthProvider = c.b((h_2) this.defaultLinkAuthProvider);
            // Account manager combines the shared Link account holder, configuration, repository,
            // local events reporter, error reporter, launch mode and auth.
            this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(checkoutControllerComponentImpl.providesLinkAccountHolderProvider, this.configurationProvider, checkoutControllerComponentImpl.bindLinkRepositoryProvider, this.provideLinkEventsReporterProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), this.bindsLinkAuthProvider);
            this.bindLinkAccountManagerProvider = c.b((h_2) this.defaultLinkAccountManagerProvider);
            // Attestation check needs the account manager, so it follows it.
            this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(this.bindsLinkGateProvider, checkoutControllerComponentImpl.provideIntegrityRequestManagerProvider, (h_2) this.bindLinkAccountManagerProvider, this.configurationProvider, (h_2) checkoutControllerComponentImpl.realErrorReporterProvider, checkoutControllerComponentImpl.provideWorkContextProvider);
            this.bindsLinkAttestationCheckProvider = c.b((h_2) this.defaultLinkAttestationCheckProvider);
            // Inline signup view model from configuration, account manager, the parent's Link
            // events reporter and logger; 1076 wraps it in an assisted factory.
            this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(this.configurationProvider, this.bindLinkAccountManagerProvider, checkoutControllerComponentImpl.bindLinkEventsReporterProvider, checkoutControllerComponentImpl.provideLoggerProvider);
            this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(this.inlineSignupViewModelProvider);
        }

        /**
         * Returns the configuration given at construction.
         */
        @Override
        public LinkConfiguration getConfiguration$paymentsheet_release() {
            return configuration;
        }

        /**
         * The remaining getters return objects from their providers.
         */
        @Override
        public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
            return linkInlineSignupAssistedViewModelFactoryProvider.get();
        }

        @Override
        public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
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
    }

    /**
     * Creates presenter subcomponents bound to one parent; CheckoutController receives it through
     * checkoutPresenterSubcomponentFactoryProvider.
     */
    public static final class CheckoutPresenterSubcomponentFactory implements CheckoutPresenterSubcomponent.Factory {
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        private CheckoutPresenterSubcomponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
        }

        /**
         * Each call builds a new CheckoutPresenterSubcomponentImpl.
         */
        @Override
        public CheckoutPresenterSubcomponent create(b_2 activityResultCaller,
                LifecycleOwner lifecycleOwner,
                e_2 activityResultRegistry,
                Integer statusBarColor) {
            // Three host objects are checked, but statusBarColor may be null and is then provided
            // as null.
            Objects.requireNonNull(activityResultCaller);
            Objects.requireNonNull(lifecycleOwner);
            Objects.requireNonNull(activityResultRegistry);
            return new CheckoutPresenterSubcomponentImpl(checkoutControllerComponentImpl, activityResultCaller, lifecycleOwner, activityResultRegistry, statusBarColor);
        }
    }

    /**
     * Creates Link analytics components bound to the parent; each create returns a new component.
     */
    public static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        private LinkAnalyticsComponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
        }

        @Override
        public LinkAnalyticsComponent create() {
            return new LinkAnalyticsComponentImpl(checkoutControllerComponentImpl);
        }
    }

    /**
     * Creates Link components bound to the parent, one per configuration passed to create.
     */
    public static final class LinkComponentFactory implements LinkComponent.Factory {
        private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

        private LinkComponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImpl) {
            this.checkoutControllerComponentImpl = checkoutControllerComponentImpl;
        }

        @Override
        public LinkComponent create(LinkConfiguration configuration) {
            // A null configuration fails here instead of inside the gate or auth wiring.
            Objects.requireNonNull(configuration);
            return new LinkComponentImpl(checkoutControllerComponentImpl, configuration);
        }
    }
}
