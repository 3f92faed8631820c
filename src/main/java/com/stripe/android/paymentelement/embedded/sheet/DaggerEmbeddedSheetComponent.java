/*
 * Builds the dependency graph behind the embedded payment sheet and hands out its shared objects
 * and its view model. Factory.build checks its inputs and constructs EmbeddedSheetComponentImpl,
 * whose constructor fills its provider fields in six initialize steps; each step passes fields set
 * by earlier steps into further factories, so the steps must run in order. Three DelegateProvider
 * placeholders let the navigator, the sheet state holder and the update-screen interactor factory
 * be handed to other factories before their own providers exist, and setDelegate fills them later.
 * The getters and getViewModel read from the finished providers. LinkComponentImpl and
 * LinkAnalyticsComponentImpl are built on demand through their factories and read the parent's
 * fields, so they share its logging, error reporting, analytics and Link repository providers.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater_Factory;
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
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability;
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability_Factory;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper_Factory;
import com.stripe.android.common.taptoadd.DefaultTapToAddHelper;
import com.stripe.android.common.taptoadd.DefaultTapToAddHelper_Factory_Factory;
import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestV2Executor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentDataUpdateCallback;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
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
import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.ConfirmCustomPaymentMethodCallback;
import com.stripe.android.paymentelement.CreateIntentWithConfirmationTokenCallback;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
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
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayPaymentDataUpdateNoOpModule;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory;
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
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedSelectionHolder_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideManageScreenSavedPaymentMethodSelectorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_IoContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideAllowsManualConfirmationFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideCustomerStateHolderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideDurationProviderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideUiContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvidesAnalyticEventCallbackFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.ManageLaunchSavedPaymentMethodSelector;
import com.stripe.android.paymentelement.embedded.manage.ManageLaunchSavedPaymentMethodSelector_Factory;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.ManageScreenSavedPaymentMethodSelector;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule_ProvideApiRequestOptionsFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.ExternalPaymentMethodConfirmHandler;
import com.stripe.android.paymentsheet.PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.injection.ApiConfigurationModule_ProvideApiConfigurationFactory;
import com.stripe.android.paymentsheet.injection.PaymentSheetAutocompleteModule;
import com.stripe.android.paymentsheet.injection.PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository_Factory;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.ui.core.cardscan.DefaultIsStripeCardScanAvailable_Factory;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.CollectionEditListener;
import com.stripe.attestation.TextEditClickListener;

import inject.CancelClickListener;
import inject.DelegateProvider;
import inject.EventLinkClickListener;
import inject.InstanceProvider;
import inject.PurchaseErrorListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Suppresses the unchecked warnings raised by the raw (CancelClickListener) casts and the raw List
 * values in the confirmation-definition builder; the casts let a provider typed to a concrete
 * class be passed where a provider of its interface type is expected.
 */
@SuppressWarnings({
    "unchecked",
    "unused"
})
public final class DaggerEmbeddedSheetComponent {
  // Private so the class is never instantiated; callers start from the static factory method.
  private DaggerEmbeddedSheetComponent() {
  }

  // Each call returns a new Factory; because Factory keeps no state, every instance builds an
  // independent graph when build is called.
  public static EmbeddedSheetComponent.Factory factory() {
    return new Factory(0);
  }

  // Holds no fields, so two build calls never share modules, providers or cached objects; each
  // call yields a separate EmbeddedSheetComponentImpl.
  public static final class Factory implements EmbeddedSheetComponent.Factory {
    /**
     * Delegates to the private no-argument constructor, so this constructor and the private one
     * produce the same empty Factory whatever int is passed.
     */
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    /**
     * Creates nine fresh module objects for every call and passes them, with all the caller's
     * values, to the component constructor; no module instance is reused across components.
     */
    @Override
    public EmbeddedSheetComponent build(PaymentMethodMetadata metadata,
        Integer statusBarColor, EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage,
        String paymentElementCallbackIdentifier, Application application, SavedStateHandle savedStateHandle,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchMode,
        CoroutineScope viewModelScope) {
      // Each requireNonNull throws NullPointerException before any module or provider is created,
      // so a failed call leaves nothing half-built; statusBarColor is the one parameter not
      // checked here, and the component turns a null colour into the empty instance provider in
      // initialize4.
      Objects.requireNonNull(metadata);
      Objects.requireNonNull(configuration);
      Objects.requireNonNull(productUsage);
      Objects.requireNonNull(paymentElementCallbackIdentifier);
      Objects.requireNonNull(application);
      Objects.requireNonNull(savedStateHandle);
      Objects.requireNonNull(promotions);
      Objects.requireNonNull(launchMode);
      Objects.requireNonNull(viewModelScope);
      // The argument order here must match the EmbeddedSheetComponentImpl constructor exactly;
      // several parameters share types (three are modules with no arguments, and
      // paymentElementCallbackIdentifier is a plain String), so a swapped pair could still
      // compile.
      return new EmbeddedSheetComponentImpl(new ApiRequestOptionsModule(), new CoreCommonModule(), new PaymentElementRequestSurfaceModule(), new StripeNetworkClientModule(), new NfcHardwareDelegateModule(), new MobileSessionIdModule(), new IntentConfirmationModule(), new GooglePayPaymentDataUpdateNoOpModule(), new PaymentSheetAutocompleteModule(), metadata, statusBarColor, configuration, productUsage, paymentElementCallbackIdentifier, application, savedStateHandle, promotions, launchMode, viewModelScope);
    }
  }

  // Holds one provider field per dependency; the fields are package-private so the nested Link
  // component classes can read them directly through their parent reference. Only the
  // constructor's initialize steps assign them, and most consumers receive the provider object
  // itself rather than a built value, so building is deferred until something calls get().
  public static final class EmbeddedSheetComponentImpl implements EmbeddedSheetComponent {
    /**
     * Wraps the Application passed to build; it is the source for the context provider, the NFC
     * hardware delegate, the integrity request manager, the application id and the Link API
     * repository, in this component and in LinkComponentImpl.
     */
    CancelClickListener<Application> applicationProvider;

    CancelClickListener<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;

    CancelClickListener<BacsConfirmationDefinition> bacsConfirmationDefinitionProvider;

    /**
     * Assigned last of all, in initialize6, yet read by LinkAnalyticsComponentImpl and
     * LinkComponentImpl; those read it when they are constructed, which only happens when a
     * factory's create is called after this component's constructor has finished.
     */
    CancelClickListener<LinkEventsReporter> bindLinkEventsReporterProvider;

    /**
     * Assigned in initialize6 and read by LinkComponentImpl for both DefaultLinkAuth and
     * DefaultLinkAccountManager, so every Link component created from this sheet uses this one
     * provider object.
     */
    CancelClickListener<LinkRepository> bindLinkRepositoryProvider;

    /**
     * The EventReporter provider passed to nearly every sheet factory; it wraps
     * defaultEventReporterProvider with EventLinkClickListener.scoped and exposes it under the
     * interface type through a raw cast.
     */
    CancelClickListener<EventReporter> bindsEventReporterProvider;

    /**
     * Kept as the concrete factory type because createFactoryProvider in initialize3 needs it to
     * produce the assisted CheckoutSessionConfirmationInterceptor.Factory provider held in
     * factoryProvider5.
     */
    CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;

    CancelClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

    CancelClickListener<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;

    /**
     * Wraps the EmbeddedPaymentElement configuration; LinkComponentImpl has a field with the same
     * name that wraps a LinkConfiguration instead, so the two are not interchangeable.
     */
    CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider;

    CancelClickListener<ConfirmationSaver> confirmationSaverProvider;

    ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;

    CancelClickListener<CustomPaymentMethodConfirmationDefinition> customPaymentMethodConfirmationDefinitionProvider;

    CancelClickListener<CustomerApiRepository> customerApiRepositoryProvider;

    CancelClickListener<CvcRecollectionConfirmationDefinition> cvcRecollectionConfirmationDefinitionProvider;

    CancelClickListener<DefaultAddressLauncherEventReporter> defaultAddressLauncherEventReporterProvider;

    CancelClickListener<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

    CancelClickListener<DefaultCardAccountRangeRepositoryFactory> defaultCardAccountRangeRepositoryFactoryProvider;

    /**
     * Filled in initialize5 from the form-screen factory provider and consumed by the initial
     * payment-options screen factory in initialize6.
     */
    CancelClickListener<DefaultEmbeddedFormScreenFactory> defaultEmbeddedFormScreenFactoryProvider;

    CancelClickListener<DefaultEmbeddedManageScreenInteractorFactory> defaultEmbeddedManageScreenInteractorFactoryProvider;

    /**
     * Built in initialize with EventLinkClickListener.scoped over a factory given the
     * SavedStateHandle; getSelectionHolder and most screen, helper and mutator factories receive
     * this same provider object.
     */
    CancelClickListener<DefaultEmbeddedSelectionHolder> defaultEmbeddedSelectionHolderProvider;

    CancelClickListener<DefaultEmbeddedUpdateScreenInteractorFactory> defaultEmbeddedUpdateScreenInteractorFactoryProvider;

    CancelClickListener<DefaultEventReporter> defaultEventReporterProvider;

    CancelClickListener<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;

    CancelClickListener<DefaultIsDeviceSecureForNfc> defaultIsDeviceSecureForNfcProvider;

    CancelClickListener<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;

    CancelClickListener<DefaultIsNfcScanningAvailable> defaultIsNfcScanningAvailableProvider;

    CancelClickListener<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;

    CancelClickListener<DefaultLinkInlineSignupAvailability> defaultLinkInlineSignupAvailabilityProvider;

    CancelClickListener<DefaultLinkStore> defaultLinkStoreProvider;

    CancelClickListener<DefaultPaymentOptionCardArtProvider> defaultPaymentOptionCardArtProvider;

    CancelClickListener<DefaultSavedPaymentMethodLinkFormHelper> defaultSavedPaymentMethodLinkFormHelperProvider;

    CancelClickListener<DefaultSavedPaymentMethodRepository> defaultSavedPaymentMethodRepositoryProvider;

    /**
     * Depends on defaultSheetActivityContinueCoordinatorProvider, so it is assigned in initialize5
     * after the continue coordinator and before the saved payment method confirm screen factory.
     */
    CancelClickListener<DefaultSheetActivityConfirmationHelper> defaultSheetActivityConfirmationHelperProvider;

    CancelClickListener<DefaultSheetActivityContinueCoordinator> defaultSheetActivityContinueCoordinatorProvider;

    CancelClickListener<DefaultSheetActivityRegistrar> defaultSheetActivityRegistrarProvider;

    /**
     * Starts as an empty DelegateProvider in initialize4 and is filled with setDelegate in
     * initialize5, because the state holder's own factory needs the saved payment method confirm
     * screen factory, which in turn needs this provider.
     */
    CancelClickListener<DefaultSheetActivityStateHolder> defaultSheetActivityStateHolderProvider;

    CancelClickListener<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;

    DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;

    CancelClickListener<EmbeddedAddPaymentMethodInteractorFactory> embeddedAddPaymentMethodInteractorFactoryProvider;

    CancelClickListener<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

    CancelClickListener<EmbeddedFormInteractorFactory> embeddedFormInteractorFactoryProvider;

    CancelClickListener<EmbeddedInitialScreenFactory> embeddedInitialScreenFactoryProvider;

    CancelClickListener<ExternalPaymentMethodConfirmationDefinition> externalPaymentMethodConfirmationDefinitionProvider;

    /**
     * The numeric suffixes on the factoryProvider fields follow the order in which the initialize
     * steps assign them, from the first in initialize2 to factoryProvider10 in initialize6, not
     * any grouping of their types.
     */
    CancelClickListener<IntentFirstConfirmationInterceptor.Factory> factoryProvider;

    /**
     * Provider of the ReadyEmbeddedSheetPresentation assisted factory; getViewModel calls get() on
     * it for every view model it builds.
     */
    CancelClickListener<ReadyEmbeddedSheetPresentation.Factory> factoryProvider10;

    CancelClickListener<DeferredIntentConfirmationInterceptor.Factory> factoryProvider2;

    CancelClickListener<ConfirmationTokenConfirmationInterceptor.Factory> factoryProvider3;

    CancelClickListener<SharedPaymentTokenConfirmationInterceptor.Factory> factoryProvider4;

    CancelClickListener<CheckoutSessionConfirmationInterceptor.Factory> factoryProvider5;

    CancelClickListener<DefaultPrefsRepository.Factory> factoryProvider6;

    CancelClickListener<DefaultConfirmationHandler.Factory> factoryProvider7;

    CancelClickListener<DefaultTapToAddHelper.Factory> factoryProvider8;

    CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> factoryProvider9;

    CancelClickListener<GlobalSettingsDeviceProperties> globalSettingsDevicePropertiesProvider;

    CancelClickListener<GooglePayConfirmationDefinition> googlePayConfirmationDefinitionProvider;

    CancelClickListener<InitialManageScreenFactory> initialManageScreenFactoryProvider;

    CancelClickListener<InitialPaymentOptionsScreenFactory> initialPaymentOptionsScreenFactoryProvider;

    IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;

    CancelClickListener<InternalGooglePayPaymentMethodLauncherFactory> internalGooglePayPaymentMethodLauncherFactoryProvider;

    InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncherProvider;

    /**
     * Wraps the EmbeddedLaunchMode from build; the continue coordinator, state holder, mutator,
     * manage screen selector, manage interactor and initial screen factories all receive it.
     */
    CancelClickListener<EmbeddedLaunchMode> launchModeProvider;

    CancelClickListener<LinkActivityContract> linkActivityContractProvider;

    CancelClickListener<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

    CancelClickListener<LinkApiRepository> linkApiRepositoryProvider;

    /**
     * Anonymous provider assigned in initialize; see the comment there for why it builds its
     * factory lazily.
     */
    CancelClickListener<LinkComponent.Factory> linkComponentFactoryProvider;

    CancelClickListener<LinkConfirmationDefinition> linkConfirmationDefinitionProvider;

    CancelClickListener<LinkPaymentLauncher> linkPaymentLauncherProvider;

    CancelClickListener<ManageLaunchSavedPaymentMethodSelector> manageLaunchSavedPaymentMethodSelectorProvider;

    CancelClickListener<ManageSavedPaymentMethodMutatorFactory> manageSavedPaymentMethodMutatorFactoryProvider;

    /**
     * One of several String providers, alongside paymentElementCallbackIdentifierProvider and
     * provideApplicationIdProvider; only the field name tells them apart, so passing the wrong one
     * to a factory still compiles.
     */
    CancelClickListener<String> mobileSessionIdProvider;

    CancelClickListener<NativeLinkActivityContract> nativeLinkActivityContractProvider;

    CancelClickListener<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;

    CancelClickListener<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    /**
     * Wraps the callback identifier from build; the intent callbacks, external and custom payment
     * method handlers, Google Pay, native Link contract, Link launcher and tap-to-add factory all
     * receive it.
     */
    CancelClickListener<String> paymentElementCallbackIdentifierProvider;

    CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

    CancelClickListener<PaymentOptionCardArtPrefetchConfirmationDefinition> paymentOptionCardArtPrefetchConfirmationDefinitionProvider;

    CancelClickListener<Set<String>> productUsageProvider;

    CancelClickListener<List<PaymentMethodMessagePromotion>> promotionsProvider;

    /**
     * Wrapped with EventLinkClickListener.scoped in initialize2 and read only by the
     * deferred-intent confirmation interceptor factory.
     */
    CancelClickListener<Boolean> provideAllowsManualConfirmationProvider;

    /**
     * Derived from paymentMethodMetadataProvider, so the API configuration used for requests,
     * analytics and repositories follows the metadata given to build.
     */
    CancelClickListener<ApiConfiguration.State> provideApiConfigurationProvider;

    CancelClickListener<ApiRequest.Options> provideApiRequestOptionsProvider;

    CancelClickListener<String> provideApplicationIdProvider;

    CancelClickListener<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

    /**
     * Typed with CollectionEditListener as declared; built from
     * provideIntegrityRequestManagerProvider and given to the attestation confirmation definition.
     */
    CancelClickListener<CollectionEditListener> provideAttestationWarmerProvider;

    CancelClickListener<AutocompleteAddressInteractor.Factory> provideAutocompleteAddressInteractorFactoryProvider;

    CancelClickListener<ConfirmCustomPaymentMethodCallback> provideConfirmCustomPaymentMethodCallbackProvider;

    /**
     * Built in initialize4 from DefaultConfirmationHandler.Factory and the view model scope; the
     * state holder, confirmation helper and sheet registrar all receive this provider.
     */
    CancelClickListener<ConfirmationHandler> provideConfirmationHandlerProvider;

    CancelClickListener<ConsumersApiService> provideConsumersApiServiceProvider;

    CancelClickListener<CustomerStateHolder> provideCustomerStateHolderProvider;

    CancelClickListener<ElementsSessionClientParams> provideElementsSessionClientParamsProvider;

    /**
     * Starts as an empty DelegateProvider in initialize4 and receives its real provider only at
     * the end of initialize6, because the navigator's own factory needs the initial screen
     * factory, which in turn needs the navigator.
     */
    CancelClickListener<EmbeddedNavigator> provideEmbeddedNavigatorProvider;

    /**
     * Typed with TextEditClickListener as declared; shared with LinkComponentImpl, which passes it
     * to DefaultLinkAuth and DefaultLinkAttestationCheck.
     */
    CancelClickListener<TextEditClickListener> provideIntegrityRequestManagerProvider;

    CancelClickListener<Locale> provideLocaleProvider;

    CancelClickListener<Logger> provideLoggerProvider;

    CancelClickListener<ManageScreenSavedPaymentMethodSelector> provideManageScreenSavedPaymentMethodSelectorProvider;

    CancelClickListener<OnClickOverrideDelegate> provideOnClickOverrideDelegateProvider;

    CancelClickListener<StateFlow<PaymentMethodMetadata>> providePaymentMethodMetadataFlowProvider;

    CancelClickListener<SavedPaymentMethodConfirmInteractor.Factory> provideSavedPaymentMethodConfirmInteractorFactoryProvider;

    CancelClickListener<SavedPaymentMethodMutator> provideSavedPaymentMethodMutatorProvider;

    CancelClickListener<StripeAutocompleteRepository> provideStripeAutocompleteRepositoryProvider;

    CancelClickListener<StripeImageLoader> provideStripeImageLoaderProvider;

    CancelClickListener<StripeNetworkClient> provideStripeNetworkClientProvider;

    CancelClickListener<CoroutineContext> provideUiContextProvider;

    CancelClickListener<AnalyticEventCallback> providesAnalyticEventCallbackProvider;

    CancelClickListener<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;

    CancelClickListener<ConfirmationRegistry> providesConfirmationRegistryProvider;

    CancelClickListener<Context> providesContextProvider;

    CancelClickListener<CreateIntentCallback> providesCreateIntentCallbackProvider;

    CancelClickListener<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;

    CancelClickListener<ExternalPaymentMethodConfirmHandler> providesExternalPaymentMethodConfirmHandlerProvider;

    CancelClickListener<GooglePayPaymentDataUpdateCallback> providesGooglePayPaymentDataUpdateCallbackProvider;

    /**
     * Shares its wildcard type with providesLinkConfirmationDefinitionProvider, so the compiler
     * cannot catch a swap between the two; both are added to the confirmation definition
     * collection.
     */
    CancelClickListener<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;

    CancelClickListener<LinkAccountHolder> providesLinkAccountHolderProvider;

    CancelClickListener<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;

    CancelClickListener<NfcHardwareDelegate> providesNfcHardwareDelegateProvider;

    CancelClickListener<PaymentMethodMessagePromotionsHelper> providesPaymentMethodMessagePromotionHelperProvider;

    CancelClickListener<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;

    CancelClickListener<RequestSurface> providesRequestSurfaceProvider;

    CancelClickListener<TapToAddHelper> providesTapToAddHelperProvider;

    /**
     * Concrete factory kept so createFactoryProvider in initialize6 can turn it into
     * factoryProvider10.
     */
    ReadyEmbeddedSheetPresentation_Factory readyEmbeddedSheetPresentationProvider;

    CancelClickListener<RealErrorReporter> realErrorReporterProvider;

    CancelClickListener<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

    CancelClickListener<RealUserFacingLogger> realUserFacingLoggerProvider;

    CancelClickListener<SavedPaymentMethodConfirmScreenFactory> savedPaymentMethodConfirmScreenFactoryProvider;

    CancelClickListener<SavedStateHandle> savedStateHandleProvider;

    /**
     * Holds the PurchaseErrorListener built from the eleven confirmation definition providers; the
     * confirmation registry in initialize4 is created from it.
     */
    CancelClickListener<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;

    SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;

    CancelClickListener<SheetTaxRegionUpdater> sheetTaxRegionUpdaterProvider;

    /**
     * Holds InstanceProvider.EMPTY when build received no status bar colour, otherwise the given
     * Integer; the tap-to-add helper and the confirmation helper receive it either way.
     */
    CancelClickListener<Integer> statusBarColorProvider;

    CancelClickListener<StripeApiRepository> stripeApiRepositoryProvider;

    CancelClickListener<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

    StripePaymentLauncher_Factory stripePaymentLauncherProvider;

    CancelClickListener<CoroutineScope> viewModelScopeProvider;

    CancelClickListener<WebLinkActivityContract> webLinkActivityContractProvider;

    /**
     * Points at this same instance; the anonymous Link factory providers reach the component
     * through getEmbeddedSheetComponentImpl, which returns this field.
     */
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl = this;

    /**
     * Kept as a plain reference besides viewModelScopeProvider because getViewModel passes the
     * scope straight to the EmbeddedSheetViewModel constructor.
     */
    private final CoroutineScope viewModelScope;

    /**
     * Stores the scope first, then runs the six initialize steps in order; every step reads
     * provider fields that earlier steps assigned, and factories receive the field's value at call
     * time, so running a step early would hand them null references.
     */
    public EmbeddedSheetComponentImpl(ApiRequestOptionsModule apiRequestOptionsModuleParam,
        CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      this.viewModelScope = viewModelScopeParam;
      initialize(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
      initialize2(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
      initialize3(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
      initialize4(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
      initialize5(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
      initialize6(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
    }

    /**
     * Returns the argument itself, since embeddedSheetComponentImpl is always set to this; the
     * anonymous providers use it to pass the enclosing component to the Link factories.
     */
    public static EmbeddedSheetComponentImpl getEmbeddedSheetComponentImpl(EmbeddedSheetComponentImpl impl) {
      return impl.embeddedSheetComponentImpl;
    }

    /**
     * Wires the base of the graph: application and context, logger, the two analytics executors,
     * the analytics request factory, the event reporter, the SavedStateHandle-backed selection,
     * customer and Link account holders, the Link configuration coordinator, and card and device
     * providers that initialize2 builds on.
     */
    private void initialize(final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // InstanceProvider.of wraps the argument passed to build; every InstanceProvider.of call in
      // these steps wraps one of the build arguments.
      this.applicationProvider = InstanceProvider.of(applicationParam);
      this.providesContextProvider = EmbeddedActivityModule_Companion_ProvidesContextFactory.create(applicationProvider);
      // The logger's enabled flag comes from EmbeddedCommonModule's logging factory, and the same
      // logger provider is shared by the analytics executors, the API repository, the network
      // client and the Link components.
      this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory.create());
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      // The second analytics executor needs the context, the IO coroutine context and the logger;
      // both executors are passed to the event reporter below, so both must exist before it.
      this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(providesContextProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider);
      this.productUsageProvider = InstanceProvider.of(productUsage);
      this.paymentMethodMetadataProvider = InstanceProvider.of(metadata);
      this.provideApiConfigurationProvider = ApiConfigurationModule_ProvideApiConfigurationFactory.create(paymentMethodMetadataProvider);
      // Combines context, product usage and the API configuration derived from the metadata; this
      // provider is shared by the event reporter, error reporter, API repository, Google Pay
      // launcher and several analytics reporters.
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(providesContextProvider, productUsageProvider, provideApiConfigurationProvider);
      this.paymentElementCallbackIdentifierProvider = InstanceProvider.of(paymentElementCallbackIdentifier);
      this.providesAnalyticEventCallbackProvider = EmbeddedCommonModule_Companion_ProvidesAnalyticEventCallbackFactory.create(paymentElementCallbackIdentifierProvider);
      this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(providesContextProvider);
      // Takes the event reporter mode, both analytics executors, the request factory, a duration
      // provider, the merchant analytic callback looked up by the callback identifier, the IO
      // context, the user-facing logger and the metadata, so all of these must be assigned above
      // this line.
      this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(providesContextProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create(), (CancelClickListener) defaultAnalyticsRequestExecutorProvider, providesAnalyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create(), providesAnalyticEventCallbackProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), (CancelClickListener) realUserFacingLoggerProvider, paymentMethodMetadataProvider);
      // Wraps the concrete event reporter with EventLinkClickListener.scoped; the raw cast lets
      // the DefaultEventReporter provider stand in for an EventReporter provider.
      this.bindsEventReporterProvider = EventLinkClickListener.scoped((CancelClickListener) defaultEventReporterProvider);
      this.savedStateHandleProvider = InstanceProvider.of(savedStateHandleParam);
      // The selection holder is given the SavedStateHandle from build and wrapped with
      // EventLinkClickListener.scoped; the customer state holder below needs it, so the order of
      // these lines matters.
      this.defaultEmbeddedSelectionHolderProvider = EventLinkClickListener.scoped(DefaultEmbeddedSelectionHolder_Factory.create(savedStateHandleProvider));
      this.providePaymentMethodMetadataFlowProvider = EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(paymentMethodMetadataProvider);
      // Depends on the SavedStateHandle, the selection holder and the metadata StateFlow, so it
      // follows both; getCustomerStateHolder reads from this provider.
      this.provideCustomerStateHolderProvider = EventLinkClickListener.scoped(EmbeddedCommonModule_Companion_ProvideCustomerStateHolderFactory.create(savedStateHandleProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, providePaymentMethodMetadataFlowProvider));
      this.providesLinkAccountHolderProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory.create(savedStateHandleProvider));
      this.launchModeProvider = InstanceProvider.of(launchModeParam);
      // Defers creation: each get() builds a new LinkComponentFactory bound to this component, and
      // that factory's components read fields set as late as initialize6, which is safe only
      // because nothing calls get() on this provider while the constructor is still running.
      this.linkComponentFactoryProvider = new CancelClickListener<LinkComponent.Factory>() {
        @Override
        public LinkComponent.Factory get() {
          return new LinkComponentFactory(EmbeddedSheetComponentImpl.getEmbeddedSheetComponentImpl(EmbeddedSheetComponentImpl.this), 0);
        }
      };
      // The Link configuration coordinator receives the lazy Link component factory provider
      // rather than a built factory, which keeps the Link graph unbuilt until the coordinator asks
      // for it.
      this.realLinkConfigurationCoordinatorProvider = EventLinkClickListener.scoped(RealLinkConfigurationCoordinator_Factory.create(linkComponentFactoryProvider));
      this.providesRequestSurfaceProvider = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
      // Card account range lookups share the context, product usage, request surface, analytics
      // executor and API configuration with the rest of the sheet.
      this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(providesContextProvider, productUsageProvider, providesRequestSurfaceProvider, (CancelClickListener) defaultAnalyticsRequestExecutorProvider, provideApiConfigurationProvider);
      this.globalSettingsDevicePropertiesProvider = GlobalSettingsDeviceProperties_Factory.create(providesContextProvider);
    }

    /**
     * Continues the graph with NFC scanning checks, the form helper factory, the deferred-intent
     * callbacks and the interceptor factories for intent-first, deferred-intent,
     * confirmation-token and shared-payment-token flows, plus the API repository and the checkout
     * session repository that initialize3 needs.
     */
    private void initialize2(final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // Device security for NFC combines OS-level properties with the global-settings properties
      // built at the end of initialize, so this step relies on that field.
      this.defaultIsDeviceSecureForNfcProvider = DefaultIsDeviceSecureForNfc_Factory.create(OsSettingsDeviceProperties_Factory.create(), (CancelClickListener) globalSettingsDevicePropertiesProvider);
      this.providesNfcHardwareDelegateProvider = NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.create(nfcHardwareDelegateModuleParam, applicationProvider);
      // NFC scanning availability takes the security check, the hardware delegate, the event
      // reporter built in initialize, the reporter mode and card-scan availability.
      this.defaultIsNfcScanningAvailableProvider = DefaultIsNfcScanningAvailable_Factory.create((CancelClickListener) defaultIsDeviceSecureForNfcProvider, providesNfcHardwareDelegateProvider, bindsEventReporterProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create(), DefaultIsStripeCardScanAvailable_Factory.create());
      // The form helper factory draws on five earlier providers: the Link configuration
      // coordinator, selection holder, card account range repository, SavedStateHandle and NFC
      // scanning availability.
      this.embeddedFormHelperFactoryProvider = EmbeddedFormHelperFactory_Factory.create((CancelClickListener) realLinkConfigurationCoordinatorProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, (CancelClickListener) defaultCardAccountRangeRepositoryFactoryProvider, savedStateHandleProvider, (CancelClickListener) defaultIsNfcScanningAvailableProvider);
      this.viewModelScopeProvider = InstanceProvider.of(viewModelScopeParam);
      this.configurationProvider = InstanceProvider.of(configuration);
      this.provideOnClickOverrideDelegateProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory.create());
      // This callback and the two below are each resolved through the same callback identifier
      // provider, so all three belong to the same payment element instance.
      this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesPreparePaymentMethodHandlerProvider = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.realErrorReporterProvider = RealErrorReporter_Factory.create((CancelClickListener) defaultAnalyticsRequestExecutorProvider, (CancelClickListener) paymentAnalyticsRequestFactoryProvider);
      // Bundles the three intent callbacks with the error reporter; the intent confirmation
      // interceptor factory in initialize3 receives this retriever.
      this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(providesCreateIntentCallbackProvider, providesCreateIntentWithConfirmationTokenCallbackProvider, providesPreparePaymentMethodHandlerProvider, (CancelClickListener) realErrorReporterProvider);
      this.provideApiRequestOptionsProvider = ApiRequestOptionsModule_ProvideApiRequestOptionsFactory.create(apiRequestOptionsModuleParam, provideApiConfigurationProvider);
      // This line and the next follow a pattern repeated for each interceptor: a concrete factory
      // is built from its dependencies, then createFactoryProvider wraps it as a provider of the
      // interceptor's assisted Factory type.
      this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(provideApiRequestOptionsProvider);
      this.factoryProvider = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(intentFirstConfirmationInterceptorProvider);
      // The central API repository takes context, API configuration, request surface, IO context,
      // product usage, the request factory, the analytics executor and the logger; the
      // interceptors, Link contracts and customer repository all reach the API through it.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(providesContextProvider, provideApiConfigurationProvider, providesRequestSurfaceProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), productUsageProvider, paymentAnalyticsRequestFactoryProvider, (CancelClickListener) defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
      this.provideAllowsManualConfirmationProvider = EventLinkClickListener.scoped(EmbeddedCommonModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((CancelClickListener) stripeApiRepositoryProvider, provideApiRequestOptionsProvider, provideAllowsManualConfirmationProvider);
      this.factoryProvider2 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(deferredIntentConfirmationInterceptorProvider);
      this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(providesContextProvider, (CancelClickListener) stripeApiRepositoryProvider, provideApiRequestOptionsProvider, (CancelClickListener) realUserFacingLoggerProvider);
      this.factoryProvider3 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
      this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((CancelClickListener) realErrorReporterProvider, (CancelClickListener) stripeApiRepositoryProvider, provideApiRequestOptionsProvider);
      this.factoryProvider4 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
      // The network client is built from its module with the shared logger and IO context, and
      // feeds both the checkout session repository and the autocomplete repository.
      this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(provideStripeNetworkClientProvider, (CancelClickListener) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, provideApiRequestOptionsProvider);
    }

    /**
     * Finishes the intent confirmation path and builds most confirmation definitions: checkout
     * session tax updates, the intent confirmation definition with its payment launcher, Link
     * inline signup, CVC recollection, card art prefetch, attestation, passive challenge, Bacs,
     * external payment methods and the custom payment method callback.
     */
    private void initialize3(final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // The tax-region updater wraps the checkout session repository; SheetTaxRegionUpdater in
      // initialize4 wraps this provider in turn.
      this.checkoutSessionTaxRegionUpdaterProvider = CheckoutSessionTaxRegionUpdater_Factory.create(checkoutSessionRepositoryProvider);
      this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(providesContextProvider, (CancelClickListener) stripeApiRepositoryProvider, checkoutSessionRepositoryProvider, checkoutSessionTaxRegionUpdaterProvider, provideApiRequestOptionsProvider);
      this.factoryProvider5 = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
      // Needs the deferred-intent callback retriever and all five interceptor factory providers,
      // so factoryProvider through factoryProvider5 must be assigned before this line.
      this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(deferredIntentCallbackRetrieverProvider, factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider5);
      this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory.create(), productUsageProvider);
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
      // The intent confirmation definition joins the interceptor factory with the assisted
      // StripePaymentLauncher factory; it is the first entry added to the confirmation definition
      // collection.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, (CancelClickListener) defaultIntentConfirmationInterceptorFactoryProvider, stripePaymentLauncherAssistedFactoryProvider);
      this.defaultLinkStoreProvider = EventLinkClickListener.scoped(DefaultLinkStore_Factory.create(providesContextProvider));
      // Like the Link component provider, each get() builds a new LinkAnalyticsComponentFactory;
      // the analytics component it creates reads bindLinkEventsReporterProvider, which is only
      // assigned in initialize6.
      this.linkAnalyticsComponentFactoryProvider = new CancelClickListener<LinkAnalyticsComponent.Factory>() {
        @Override
        public LinkAnalyticsComponent.Factory get() {
          return new LinkAnalyticsComponentFactory(EmbeddedSheetComponentImpl.getEmbeddedSheetComponentImpl(EmbeddedSheetComponentImpl.this), 0);
        }
      };
      // This Link confirmation definition comes from the inline-signup module and uses the Link
      // store, configuration coordinator and analytics factory, while
      // linkConfirmationDefinitionProvider in initialize4 is a separate definition built from the
      // Link payment launcher.
      this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((CancelClickListener) defaultLinkStoreProvider, (CancelClickListener) realLinkConfigurationCoordinatorProvider, linkAnalyticsComponentFactoryProvider);
      // The CVC recollection definition takes only a handler and a launcher factory from its
      // module, with no sheet state.
      this.cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory.create());
      this.provideStripeImageLoaderProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory.create(providesContextProvider));
      this.defaultPaymentOptionCardArtProvider = DefaultPaymentOptionCardArtProvider_Factory.create(PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory.create());
      // Card art prefetch uses the image loader, its own coroutine scope from its module, the card
      // art provider with its image optimizer, the IO context and the error reporter.
      this.paymentOptionCardArtPrefetchConfirmationDefinitionProvider = PaymentOptionCardArtPrefetchConfirmationDefinition_Factory.create(provideStripeImageLoaderProvider, PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), (CancelClickListener) defaultPaymentOptionCardArtProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), (CancelClickListener) realErrorReporterProvider);
      this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
      // The attestation warmer is built from the integrity request manager, which in turn comes
      // from the application.
      this.provideAttestationWarmerProvider = PaymentsIntegrityModule_ProvideAttestationWarmerFactory.create(provideIntegrityRequestManagerProvider);
      this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((CancelClickListener) defaultAnalyticsRequestExecutorProvider, (CancelClickListener) paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
      // One eligibility check, built from the card payment method check, is shared by the
      // attestation and passive challenge definitions below.
      this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
      // The attestation definition takes eight providers, including its own coroutine scope, the
      // attestation analytics reporter, product usage and the application id, all assigned above.
      this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((CancelClickListener) realErrorReporterProvider, provideAttestationWarmerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), EmbeddedCommonModule_Companion_IoContextFactory.create(), provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, productUsageProvider, provideApplicationIdProvider, (CancelClickListener) defaultIsEligibleForConfirmationChallengeProvider);
      this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((CancelClickListener) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), productUsageProvider, (CancelClickListener) defaultIsEligibleForConfirmationChallengeProvider);
      this.bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create());
      this.providesExternalPaymentMethodConfirmHandlerProvider = ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory.create(paymentElementCallbackIdentifierProvider);
      // The external payment method definition and its confirm handler are both resolved through
      // the callback identifier provider.
      this.externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesExternalPaymentMethodConfirmHandlerProvider, (CancelClickListener) realErrorReporterProvider);
      this.provideConfirmCustomPaymentMethodCallbackProvider = CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory.create(paymentElementCallbackIdentifierProvider);
    }

    /**
     * Builds the remaining confirmation definitions, collects all eleven into the registry, then
     * the confirmation handler, tap-to-add helper, status bar colour provider, the navigator and
     * state holder placeholders, and the saved payment method confirm interactor factory.
     */
    private void initialize4(final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      this.customPaymentMethodConfirmationDefinitionProvider = CustomPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, provideConfirmCustomPaymentMethodCallbackProvider, (CancelClickListener) realErrorReporterProvider);
      this.internalGooglePayPaymentMethodLauncherProvider = InternalGooglePayPaymentMethodLauncher_Factory.create(paymentAnalyticsRequestFactoryProvider, (CancelClickListener) defaultAnalyticsRequestExecutorProvider);
      // Turns the concrete Google Pay launcher factory into a provider of the assisted launcher
      // factory that the Google Pay definition consumes.
      this.internalGooglePayPaymentMethodLauncherFactoryProvider = InternalGooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(internalGooglePayPaymentMethodLauncherProvider);
      this.providesGooglePayPaymentDataUpdateCallbackProvider = GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory.create(googlePayPaymentDataUpdateNoOpModuleParam);
      this.googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesContextProvider, internalGooglePayPaymentMethodLauncherFactoryProvider, (CancelClickListener) realUserFacingLoggerProvider, providesGooglePayPaymentDataUpdateCallbackProvider);
      this.nativeLinkActivityContractProvider = NativeLinkActivityContract_Factory.create(paymentElementCallbackIdentifierProvider, providesRequestSurfaceProvider);
      this.webLinkActivityContractProvider = WebLinkActivityContract_Factory.create((CancelClickListener) stripeApiRepositoryProvider, (CancelClickListener) realErrorReporterProvider);
      // LinkActivityContract receives both the native and the web contract providers together with
      // a DefaultLinkGate factory.
      this.linkActivityContractProvider = LinkActivityContract_Factory.create(nativeLinkActivityContractProvider, webLinkActivityContractProvider, DefaultLinkGate_Factory_Factory.create());
      // The Link payment launcher is wrapped with EventLinkClickListener.scoped and is the input
      // for the second Link confirmation definition on the next line.
      this.linkPaymentLauncherProvider = EventLinkClickListener.scoped(LinkPaymentLauncher_Factory.create(linkAnalyticsComponentFactoryProvider, paymentElementCallbackIdentifierProvider, linkActivityContractProvider, (CancelClickListener) defaultLinkStoreProvider));
      this.linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(linkPaymentLauncherProvider, (CancelClickListener) defaultLinkStoreProvider, providesLinkAccountHolderProvider);
      // Must come after all eleven definition providers are assigned, because the builder copies
      // the current field values into its list; calling it earlier would put null entries in the
      // collection.
      this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(apiRequestOptionsModuleParam, coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, metadata, statusBarColorParam, configuration, productUsage, paymentElementCallbackIdentifier, applicationParam, savedStateHandleParam, promotions, launchModeParam, viewModelScopeParam);
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
      this.factoryProvider6 = DefaultPrefsRepository_Factory_Factory.create(providesContextProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.confirmationSaverProvider = ConfirmationSaver_Factory.create(factoryProvider6);
      // The confirmation handler factory ties together the registry, the SavedStateHandle, the
      // error reporter, the IO context, the logger and the confirmation saver built from the prefs
      // repository factory.
      this.factoryProvider7 = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, (CancelClickListener) realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider, (CancelClickListener) confirmationSaverProvider);
      // The confirmation handler is built from that factory and the view model scope, then wrapped
      // with EventLinkClickListener.scoped; the state holder, confirmation helper and registrar
      // all take it.
      this.provideConfirmationHandlerProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory.create(factoryProvider7, viewModelScopeProvider));
      this.factoryProvider8 = DefaultTapToAddHelper_Factory_Factory.create(providesContextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, bindsEventReporterProvider, savedStateHandleProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create());
      // The status bar color is optional, so a missing one gets the empty instance provider.
      InstanceProvider statusBarColor;
      if (statusBarColorParam == null) {
        statusBarColor = InstanceProvider.EMPTY;
      } else {
        statusBarColor = new InstanceProvider<>(statusBarColorParam);
      }
      this.statusBarColorProvider = statusBarColor;
      // The tap-to-add helper needs statusBarColorProvider, so it must follow the assignment just
      // above; it also takes the scope, configuration, tap-to-add factory, selection and customer
      // holders and metadata.
      this.providesTapToAddHelperProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory.create(viewModelScopeProvider, configurationProvider, factoryProvider8, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, paymentMethodMetadataProvider, statusBarColorProvider));
      // Empty placeholder handed to factories in initialize4 and initialize5; it is filled by
      // setDelegate at the end of initialize6.
      this.provideEmbeddedNavigatorProvider = new DelegateProvider<>();
      // Empty placeholder for the sheet state holder; it is filled by setDelegate in initialize5
      // once the screen factory that depends on it exists.
      this.defaultSheetActivityStateHolderProvider = new DelegateProvider<>();
      this.defaultLinkInlineSignupAvailabilityProvider = DefaultLinkInlineSignupAvailability_Factory.create(paymentMethodMetadataProvider);
      this.defaultSavedPaymentMethodLinkFormHelperProvider = DefaultSavedPaymentMethodLinkFormHelper_Factory.create((CancelClickListener) defaultLinkInlineSignupAvailabilityProvider, (CancelClickListener) realLinkConfigurationCoordinatorProvider, savedStateHandleProvider, EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create());
      // Receives the state holder placeholder before it is filled, which works because the factory
      // keeps the provider object and only needs a value when it later calls get().
      this.provideSavedPaymentMethodConfirmInteractorFactoryProvider = EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory.create(viewModelScopeProvider, paymentMethodMetadataProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, providesLinkAccountHolderProvider, (CancelClickListener) defaultSavedPaymentMethodLinkFormHelperProvider);
      // The sheet's tax-region updater wraps the checkout session updater; the continue
      // coordinator and the manage-launch saved payment method selector both use it.
      this.sheetTaxRegionUpdaterProvider = SheetTaxRegionUpdater_Factory.create(checkoutSessionTaxRegionUpdaterProvider);
    }

    /**
     * Builds the continue coordinator and confirmation helper, fills the state holder placeholder,
     * and wires promotions, address autocomplete, the form interactor and form screen factories,
     * the customer and saved payment method repositories, the saved payment method mutator and the
     * manage screen factories.
     */
    private void initialize5(final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // The continue coordinator takes the state holder placeholder along with the tax updater,
      // selection, customer and Link account holders, launch mode and scope.
      this.defaultSheetActivityContinueCoordinatorProvider = DefaultSheetActivityContinueCoordinator_Factory.create(sheetTaxRegionUpdaterProvider, paymentMethodMetadataProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, providesLinkAccountHolderProvider, launchModeProvider, viewModelScopeProvider);
      // The confirmation helper depends on the continue coordinator just built and on the
      // confirmation handler from initialize4, plus the status bar colour provider.
      this.defaultSheetActivityConfirmationHelperProvider = DefaultSheetActivityConfirmationHelper_Factory.create(paymentMethodMetadataProvider, provideConfirmationHandlerProvider, configurationProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, (CancelClickListener) defaultSheetActivityContinueCoordinatorProvider, provideOnClickOverrideDelegateProvider, bindsEventReporterProvider, viewModelScopeProvider, statusBarColorProvider);
      this.savedPaymentMethodConfirmScreenFactoryProvider = SavedPaymentMethodConfirmScreenFactory_Factory.create(provideSavedPaymentMethodConfirmInteractorFactoryProvider, paymentMethodMetadataProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, (CancelClickListener) defaultSheetActivityConfirmationHelperProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, providesLinkAccountHolderProvider, launchModeProvider);
      // Closes a cycle: the state holder factory needs the confirm screen factory, which was given
      // the state holder placeholder. The factory also takes the navigator placeholder, which is
      // still unfilled here and only set at the end of initialize6.
      DelegateProvider.setDelegate(defaultSheetActivityStateHolderProvider, EventLinkClickListener.scoped(DefaultSheetActivityStateHolder_Factory.create(paymentMethodMetadataProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, configurationProvider, provideOnClickOverrideDelegateProvider, bindsEventReporterProvider, viewModelScopeProvider, provideConfirmationHandlerProvider, providesTapToAddHelperProvider, provideCustomerStateHolderProvider, providesLinkAccountHolderProvider, launchModeProvider, provideEmbeddedNavigatorProvider, savedPaymentMethodConfirmScreenFactoryProvider)));
      this.promotionsProvider = InstanceProvider.of(promotions);
      this.providesPaymentMethodMessagePromotionHelperProvider = EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory.create(promotionsProvider, bindsEventReporterProvider);
      this.provideStripeAutocompleteRepositoryProvider = EventLinkClickListener.scoped(PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory.create(paymentSheetAutocompleteModuleParam, provideStripeNetworkClientProvider, provideApiRequestOptionsProvider));
      this.defaultAddressLauncherEventReporterProvider = EventLinkClickListener.scoped(DefaultAddressLauncherEventReporter_Factory.create((CancelClickListener) defaultAnalyticsRequestExecutorProvider, (CancelClickListener) paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create(), EmbeddedCommonModule_Companion_IoContextFactory.create()));
      // The autocomplete address interactor factory draws on the autocomplete repository, the view
      // model scope, metadata and the address launcher event reporter built on the two lines
      // above.
      this.provideAutocompleteAddressInteractorFactoryProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory.create(provideStripeAutocompleteRepositoryProvider, viewModelScopeProvider, paymentMethodMetadataProvider, (CancelClickListener) defaultAddressLauncherEventReporterProvider));
      // The form interactor factory receives the state holder placeholder, filled a few lines
      // earlier, plus the tap-to-add helper, promotion helper and autocomplete factory.
      this.embeddedFormInteractorFactoryProvider = EmbeddedFormInteractorFactory_Factory.create(paymentMethodMetadataProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, providesTapToAddHelperProvider, bindsEventReporterProvider, providesPaymentMethodMessagePromotionHelperProvider, provideAutocompleteAddressInteractorFactoryProvider);
      this.factoryProvider9 = EmbeddedNavigator_Screen_Form_Factory_Factory.create(embeddedFormInteractorFactoryProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, (CancelClickListener) defaultSheetActivityConfirmationHelperProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, providesLinkAccountHolderProvider);
      this.customerApiRepositoryProvider = EventLinkClickListener.scoped(CustomerApiRepository_Factory.create((CancelClickListener) stripeApiRepositoryProvider, provideLoggerProvider, (CancelClickListener) realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), productUsageProvider));
      this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModuleParam);
      this.provideElementsSessionClientParamsProvider = ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.create(provideApplicationIdProvider, mobileSessionIdProvider);
      // The saved payment method repository combines the customer API repository, the checkout
      // session repository, client params built from the application id and mobile session id, and
      // the API configuration.
      this.defaultSavedPaymentMethodRepositoryProvider = DefaultSavedPaymentMethodRepository_Factory.create((CancelClickListener) customerApiRepositoryProvider, checkoutSessionRepositoryProvider, provideElementsSessionClientParamsProvider, provideApiConfigurationProvider);
      this.provideUiContextProvider = EventLinkClickListener.scoped(EmbeddedCommonModule_Companion_ProvideUiContextFactory.create());
      // Empty placeholder for the update-screen interactor factory, needed because the mutator
      // factory below takes it and the real update factory in turn takes the mutator.
      this.defaultEmbeddedUpdateScreenInteractorFactoryProvider = new DelegateProvider<>();
      // Takes eleven providers, among them the navigator and update-screen placeholders, both
      // still empty at this point.
      this.manageSavedPaymentMethodMutatorFactoryProvider = ManageSavedPaymentMethodMutatorFactory_Factory.create(bindsEventReporterProvider, (CancelClickListener) defaultSavedPaymentMethodRepositoryProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, provideEmbeddedNavigatorProvider, paymentMethodMetadataProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideUiContextProvider, viewModelScopeProvider, (CancelClickListener) defaultEmbeddedUpdateScreenInteractorFactoryProvider, launchModeProvider);
      this.provideSavedPaymentMethodMutatorProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory.create(manageSavedPaymentMethodMutatorFactoryProvider));
      // Fills the update-screen placeholder, closing the cycle in which this factory needs the
      // mutator and the mutator factory needs this one.
      DelegateProvider.setDelegate(defaultEmbeddedUpdateScreenInteractorFactoryProvider, DefaultEmbeddedUpdateScreenInteractorFactory_Factory.create(provideSavedPaymentMethodMutatorProvider, paymentMethodMetadataProvider, provideCustomerStateHolderProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, provideAutocompleteAddressInteractorFactoryProvider));
      this.manageLaunchSavedPaymentMethodSelectorProvider = EventLinkClickListener.scoped(ManageLaunchSavedPaymentMethodSelector_Factory.create(sheetTaxRegionUpdaterProvider, paymentMethodMetadataProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider));
      // The manage screen selector takes the launch mode, the selection holder and the
      // manage-launch selector built on the line above.
      this.provideManageScreenSavedPaymentMethodSelectorProvider = EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideManageScreenSavedPaymentMethodSelectorFactory.create(launchModeProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, manageLaunchSavedPaymentMethodSelectorProvider));
      this.defaultEmbeddedManageScreenInteractorFactoryProvider = DefaultEmbeddedManageScreenInteractorFactory_Factory.create(paymentMethodMetadataProvider, provideCustomerStateHolderProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, provideSavedPaymentMethodMutatorProvider, providesLinkAccountHolderProvider, provideEmbeddedNavigatorProvider, provideManageScreenSavedPaymentMethodSelectorProvider, bindsEventReporterProvider, launchModeProvider);
      // The initial manage screen factory takes both the update-screen factory, through its
      // placeholder, and the manage screen interactor factory.
      this.initialManageScreenFactoryProvider = InitialManageScreenFactory_Factory.create(provideCustomerStateHolderProvider, paymentMethodMetadataProvider, (CancelClickListener) defaultEmbeddedUpdateScreenInteractorFactoryProvider, (CancelClickListener) defaultEmbeddedManageScreenInteractorFactoryProvider);
      this.defaultEmbeddedFormScreenFactoryProvider = DefaultEmbeddedFormScreenFactory_Factory.create(factoryProvider9);
    }

    /**
     * Builds the add-payment-method interactor factory, the initial screen factories, fills the
     * navigator placeholder, then the sheet registrar, the ready-presentation factory used by
     * getViewModel, the Link repository and the Link events reporter that the nested Link
     * components read.
     */
    private void initialize6(final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final CoreCommonModule coreCommonModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        final PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      this.embeddedAddPaymentMethodInteractorFactoryProvider = EmbeddedAddPaymentMethodInteractorFactory_Factory.create(paymentMethodMetadataProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, providesTapToAddHelperProvider, bindsEventReporterProvider, providesPaymentMethodMessagePromotionHelperProvider, provideCustomerStateHolderProvider, provideAutocompleteAddressInteractorFactoryProvider);
      // Needs sixteen providers, including the navigator placeholder and the continue coordinator;
      // the navigator placeholder is still empty here, so its value is only needed when get() is
      // called later.
      this.initialPaymentOptionsScreenFactoryProvider = InitialPaymentOptionsScreenFactory_Factory.create(paymentMethodMetadataProvider, provideCustomerStateHolderProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, (CancelClickListener) defaultEmbeddedManageScreenInteractorFactoryProvider, (CancelClickListener) defaultEmbeddedUpdateScreenInteractorFactoryProvider, providesPaymentMethodMessagePromotionHelperProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, (CancelClickListener) defaultEmbeddedFormScreenFactoryProvider, providesLinkAccountHolderProvider, embeddedAddPaymentMethodInteractorFactoryProvider, (CancelClickListener) defaultSheetActivityContinueCoordinatorProvider, provideSavedPaymentMethodMutatorProvider);
      // Takes the launch mode together with the form screen factory, the initial manage screen
      // factory and the initial payment-options screen factory.
      this.embeddedInitialScreenFactoryProvider = EmbeddedInitialScreenFactory_Factory.create(launchModeProvider, factoryProvider9, initialManageScreenFactoryProvider, initialPaymentOptionsScreenFactoryProvider);
      // Fills the navigator placeholder and closes the cycle navigator, initial screen factory,
      // payment-options screen factory, navigator; after this line all three placeholders in this
      // component are set.
      DelegateProvider.setDelegate(provideEmbeddedNavigatorProvider, EventLinkClickListener.scoped(EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory.create(embeddedInitialScreenFactoryProvider, viewModelScopeProvider, bindsEventReporterProvider)));
      this.defaultSheetActivityRegistrarProvider = EventLinkClickListener.scoped(DefaultSheetActivityRegistrar_Factory.create(provideConfirmationHandlerProvider, providesTapToAddHelperProvider, paymentMethodMetadataProvider));
      // The ready presentation takes the registrar and the state holder, the navigator and the
      // manage selector, all resolved by now, and factoryProvider10 below wraps it for
      // getViewModel.
      this.readyEmbeddedSheetPresentationProvider = ReadyEmbeddedSheetPresentation_Factory.create(bindsEventReporterProvider, provideCustomerStateHolderProvider, providesLinkAccountHolderProvider, provideEmbeddedNavigatorProvider, (CancelClickListener) defaultEmbeddedSelectionHolderProvider, (CancelClickListener) defaultSheetActivityRegistrarProvider, (CancelClickListener) defaultSheetActivityStateHolderProvider, provideManageScreenSavedPaymentMethodSelectorProvider);
      this.factoryProvider10 = ReadyEmbeddedSheetPresentation_Factory_Impl.createFactoryProvider(readyEmbeddedSheetPresentationProvider);
      this.provideConsumersApiServiceProvider = EventLinkClickListener.scoped(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create()));
      this.provideLocaleProvider = EventLinkClickListener.scoped(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
      // The Link API repository uses the application, API configuration, request surface, API
      // repository, consumers API service, IO context, locale and error reporter.
      this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(applicationProvider, provideApiConfigurationProvider, providesRequestSurfaceProvider, (CancelClickListener) stripeApiRepositoryProvider, provideConsumersApiServiceProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLocaleProvider, (CancelClickListener) realErrorReporterProvider);
      // The raw cast exposes LinkApiRepository as the LinkRepository type read by
      // LinkComponentImpl.
      this.bindLinkRepositoryProvider = EventLinkClickListener.scoped((CancelClickListener) linkApiRepositoryProvider);
      this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((CancelClickListener) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, (CancelClickListener) realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      // Assigned last; both nested Link component classes read this provider when they are
      // constructed.
      this.bindLinkEventsReporterProvider = EventLinkClickListener.scoped((CancelClickListener) defaultLinkEventsReporterProvider);
    }

    /**
     * Returns a value from the same provider object that the sheet's factories were given.
     */
    @Override
    public CustomerStateHolder getCustomerStateHolder() {
      return provideCustomerStateHolderProvider.get();
    }

    /**
     * Reads from the provider built over the SavedStateHandle; LinkComponentImpl passes this same
     * provider to DefaultLinkAccountManager.
     */
    @Override
    public LinkAccountHolder getLinkAccountHolder() {
      return providesLinkAccountHolderProvider.get();
    }

    @Override
    public EmbeddedSelectionHolder getSelectionHolder() {
      return defaultEmbeddedSelectionHolderProvider.get();
    }

    /**
     * Builds a new EmbeddedSheetViewModel on every call, from a get() on the ready-presentation
     * factory provider and the scope passed to build.
     */
    @Override
    public EmbeddedSheetViewModel getViewModel() {
      return new EmbeddedSheetViewModel(factoryProvider10.get(), viewModelScope);
    }

    /**
     * Gathers the confirmation definition providers into one PurchaseErrorListener; it copies the
     * current field values, so it is only called after initialize4 has assigned the last
     * definition.
     */
    public PurchaseErrorListener<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOfAndAndAndBuilder(
        ApiRequestOptionsModule apiRequestOptionsModuleParam,
        CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata metadata, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configuration, Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application applicationParam, SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> promotions, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      int size = PurchaseErrorListener.SIZE;
      // The capacity of 11 matches the eleven add calls below.
      List definitionProviders = new ArrayList<>(11);
      // No whole collections are contributed, only the single definition providers added one by
      // one.
      List collectionProviders = Collections.EMPTY_LIST;
      // The providers are added in a fixed order, from the intent definition through the second
      // Link definition.
      definitionProviders.add(providesIntentConfirmationDefinitionProvider);
      definitionProviders.add(providesLinkConfirmationDefinitionProvider);
      definitionProviders.add(cvcRecollectionConfirmationDefinitionProvider);
      definitionProviders.add(paymentOptionCardArtPrefetchConfirmationDefinitionProvider);
      definitionProviders.add(attestationConfirmationDefinitionProvider);
      definitionProviders.add(passiveChallengeConfirmationDefinitionProvider);
      definitionProviders.add(bacsConfirmationDefinitionProvider);
      definitionProviders.add(externalPaymentMethodConfirmationDefinitionProvider);
      definitionProviders.add(customPaymentMethodConfirmationDefinitionProvider);
      definitionProviders.add(googlePayConfirmationDefinitionProvider);
      // The second Link definition, built from the Link payment launcher, is added besides
      // providesLinkConfirmationDefinitionProvider, so both Link definitions are registered.
      definitionProviders.add(linkConfirmationDefinitionProvider);
      return new PurchaseErrorListener<>(definitionProviders, collectionProviders);
    }
  }

  // Subcomponent for Link analytics; its only helper is built over the parent's Link events
  // reporter, so every instance reports through the same provider object.
  public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    CancelClickListener<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;

    CancelClickListener<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;

    /**
     * Self reference set to this instance.
     */
    private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    /**
     * Stores the parent first because initialize reads the parent's
     * bindLinkEventsReporterProvider; the parent must have completed initialize6 before this
     * constructor runs.
     */
    public LinkAnalyticsComponentImpl(
        EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;

      initialize();
    }

    private void initialize() {
      // Reads the parent's events reporter provider, assigned in its initialize6.
      this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(embeddedSheetComponentImpl.bindLinkEventsReporterProvider);
      // The raw cast exposes the DefaultLinkAnalyticsHelper provider as a LinkAnalyticsHelper
      // provider, wrapped with EventLinkClickListener.scoped.
      this.bindLinkAnalyticsHelperProvider = EventLinkClickListener.scoped((CancelClickListener) defaultLinkAnalyticsHelperProvider);
    }

    @Override
    public LinkAnalyticsHelper getLinkAnalyticsHelper() {
      return bindLinkAnalyticsHelperProvider.get();
    }
  }

  // Link subcomponent created for one LinkConfiguration; each instance builds its own gate, auth,
  // account manager and attestation check over that configuration while reusing the parent's
  // repository, error reporter, logger and Link account holder.
  public static final class LinkComponentImpl extends LinkComponent {
    CancelClickListener<LinkAccountManager> bindLinkAccountManagerProvider;

    CancelClickListener<LinkAttestationCheck> bindsLinkAttestationCheckProvider;

    CancelClickListener<LinkAuth> bindsLinkAuthProvider;

    CancelClickListener<LinkGate> bindsLinkGateProvider;

    /**
     * Wraps the LinkConfiguration passed to the constructor, not the parent's
     * EmbeddedPaymentElement configuration provider of the same name.
     */
    CancelClickListener<LinkConfiguration> configurationProvider;

    CancelClickListener<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;

    CancelClickListener<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;

    CancelClickListener<DefaultLinkAuth> defaultLinkAuthProvider;

    CancelClickListener<DefaultLinkGate> defaultLinkGateProvider;

    InlineSignupViewModel_Factory inlineSignupViewModelProvider;

    CancelClickListener<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;

    CancelClickListener<String> provideApplicationIdProvider;

    CancelClickListener<LinkEventsReporter> provideLinkEventsReporterProvider;

    CancelClickListener<PaymentAnalyticsRequestFactory> providePaymentAnalyticsRequestFactoryProvider;

    private final LinkComponentImpl linkComponentImpl = this;

    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    /**
     * Kept as a plain reference so getConfiguration can return it without going through the
     * provider.
     */
    private final LinkConfiguration configuration;

    /**
     * Assigns the parent and configuration before initialize, which reads both.
     */
    public LinkComponentImpl(EmbeddedSheetComponentImpl embeddedSheetComponentImpl,
        LinkConfiguration configuration) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
      this.configuration = configuration;

      initialize(configuration);
    }

    /**
     * Builds in dependency order: request factory, events reporter, gate, auth, account manager,
     * attestation check, then the inline signup view model factory; auth needs the gate, the
     * account manager needs auth, and the attestation check needs the account manager.
     */
    private void initialize(final LinkConfiguration configuration) {
      this.configurationProvider = InstanceProvider.of(configuration);
      // Unlike the parent's request factory, this one is built from the LinkConfiguration together
      // with the parent's context and product usage.
      this.providePaymentAnalyticsRequestFactoryProvider = LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory.create(embeddedSheetComponentImpl.providesContextProvider, configurationProvider, embeddedSheetComponentImpl.productUsageProvider);
      // This events reporter is local to the Link component and only reaches
      // DefaultLinkAccountManager; the inline signup view model below receives the parent's
      // bindLinkEventsReporterProvider instead.
      this.provideLinkEventsReporterProvider = LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory.create((CancelClickListener) embeddedSheetComponentImpl.defaultAnalyticsRequestExecutorProvider, providePaymentAnalyticsRequestFactoryProvider, (CancelClickListener) embeddedSheetComponentImpl.realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), embeddedSheetComponentImpl.provideLoggerProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configurationProvider);
      this.bindsLinkGateProvider = EventLinkClickListener.scoped((CancelClickListener) defaultLinkGateProvider);
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(embeddedSheetComponentImpl.applicationProvider);
      // Auth combines the gate, the parent's Link repository and integrity request manager, the
      // error reporter, the configuration and a fresh application id provider.
      this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, embeddedSheetComponentImpl.bindLinkRepositoryProvider, embeddedSheetComponentImpl.provideIntegrityRequestManagerProvider, (CancelClickListener) embeddedSheetComponentImpl.realErrorReporterProvider, configurationProvider, provideApplicationIdProvider);
      this.bindsLinkAuthProvider = EventLinkClickListener.scoped((CancelClickListener) defaultLinkAuthProvider);
      // Uses the parent's Link account holder provider, so the account manager works on the same
      // holder the sheet exposes through getLinkAccountHolder.
      this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(embeddedSheetComponentImpl.providesLinkAccountHolderProvider, configurationProvider, embeddedSheetComponentImpl.bindLinkRepositoryProvider, provideLinkEventsReporterProvider, (CancelClickListener) embeddedSheetComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
      this.bindLinkAccountManagerProvider = EventLinkClickListener.scoped((CancelClickListener) defaultLinkAccountManagerProvider);
      // The attestation check takes the gate, the integrity request manager, the account manager,
      // the configuration, the error reporter and the IO context.
      this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, embeddedSheetComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configurationProvider, (CancelClickListener) embeddedSheetComponentImpl.realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.bindsLinkAttestationCheckProvider = EventLinkClickListener.scoped((CancelClickListener) defaultLinkAttestationCheckProvider);
      // The inline signup view model factory draws on the configuration, the account manager, the
      // parent's events reporter and logger.
      this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, embeddedSheetComponentImpl.bindLinkEventsReporterProvider, embeddedSheetComponentImpl.provideLoggerProvider);
      this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
    }

    /**
     * Returns the configuration given to the constructor.
     */
    @Override
    public LinkConfiguration getConfiguration$paymentsheet_release() {
      return configuration;
    }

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

  // Bound to one parent component; every create call builds a new LinkAnalyticsComponentImpl over
  // that parent.
  public static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    /**
     * Delegates to the private constructor, so both constructors yield the same factory for the
     * given parent whatever int is passed.
     */
    public LinkAnalyticsComponentFactory(EmbeddedSheetComponentImpl impl, int i) {
      this(impl);
    }

    private LinkAnalyticsComponentFactory(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
    }

    @Override
    public LinkAnalyticsComponent create() {
      return new LinkAnalyticsComponentImpl(embeddedSheetComponentImpl);
    }
  }

  // Bound to one parent component; every create call builds a new LinkComponentImpl, so two calls
  // with the same configuration still give separate subcomponents.
  public static final class LinkComponentFactory implements LinkComponent.Factory {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    /**
     * Delegates to the private constructor, so both constructors yield the same factory for the
     * given parent whatever int is passed.
     */
    public LinkComponentFactory(EmbeddedSheetComponentImpl impl, int i) {
      this(impl);
    }

    private LinkComponentFactory(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
    }

    @Override
    public LinkComponent create(LinkConfiguration configuration) {
      // A null configuration throws NullPointerException here before LinkComponentImpl is
      // constructed.
      Objects.requireNonNull(configuration);
      return new LinkComponentImpl(embeddedSheetComponentImpl, configuration);
    }
  }
}
