/*
 * Builds DefaultNfcCardScanner instances from six suppliers: NFC hardware access, a card reader, a
 * card validator, a tag transceiver factory, a coroutine scope and a work context. The create
 * method stores the suppliers. Each get call reads all six in constructor order and passes them to
 * newInstance, which calls the scanner constructor. The scanner therefore receives each reader,
 * validator and transceiver factory as an interface, with its concrete class chosen by whatever
 * supplier is bound.
 */
package com.stripe.android.common.nfcscan.scanner;

import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;

import inject.ValueSupplier;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultNfcCardScanner_Factory implements ValueSupplier<DefaultNfcCardScanner> {
  private final ValueSupplier<NfcHardwareDelegate> hardwareDelegateProvider;

  private final ValueSupplier<NfcCardReader> cardReaderProvider;

  private final ValueSupplier<NfcCardValidator> cardValidatorProvider;

  /**
   * A supplier of a factory type, so the scanner gets a NfcTagTransceiver.Factory rather than a
   * transceiver; IsoNfcTagTransceiver_Factory_Factory produces one such factory.
   */
  private final ValueSupplier<NfcTagTransceiver.Factory> transceiverFactoryProvider;

  /**
   * The CoroutineScope handed to the scanner, kept apart from workContextProvider so the scope and
   * the context are supplied independently.
   */
  private final ValueSupplier<CoroutineScope> viewModelScopeProvider;

  private final ValueSupplier<CoroutineContext> workContextProvider;

  private DefaultNfcCardScanner_Factory(
      ValueSupplier<NfcHardwareDelegate> hardwareDelegateProvider,
      ValueSupplier<NfcCardReader> cardReaderProvider,
      ValueSupplier<NfcCardValidator> cardValidatorProvider,
      ValueSupplier<NfcTagTransceiver.Factory> transceiverFactoryProvider,
      ValueSupplier<CoroutineScope> viewModelScopeProvider,
      ValueSupplier<CoroutineContext> workContextProvider) {
    this.hardwareDelegateProvider = hardwareDelegateProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.transceiverFactoryProvider = transceiverFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public DefaultNfcCardScanner get() {
    // Every call builds a new scanner with freshly read dependencies; any sharing depends on how
    // the suppliers themselves are bound.
    return newInstance(hardwareDelegateProvider.get(), cardReaderProvider.get(), cardValidatorProvider.get(), transceiverFactoryProvider.get(), viewModelScopeProvider.get(), workContextProvider.get());
  }

  public static DefaultNfcCardScanner_Factory create(
      ValueSupplier<NfcHardwareDelegate> hardwareDelegateProvider,
      ValueSupplier<NfcCardReader> cardReaderProvider,
      ValueSupplier<NfcCardValidator> cardValidatorProvider,
      ValueSupplier<NfcTagTransceiver.Factory> transceiverFactoryProvider,
      ValueSupplier<CoroutineScope> viewModelScopeProvider,
      ValueSupplier<CoroutineContext> workContextProvider) {
    return new DefaultNfcCardScanner_Factory(hardwareDelegateProvider, cardReaderProvider, cardValidatorProvider, transceiverFactoryProvider, viewModelScopeProvider, workContextProvider);
  }

  /**
   * Arguments are matched only by position, so the order here must stay aligned with the
   * DefaultNfcCardScanner constructor.
   */
  public static DefaultNfcCardScanner newInstance(NfcHardwareDelegate hardwareDelegate,
      NfcCardReader cardReader, NfcCardValidator cardValidator,
      NfcTagTransceiver.Factory transceiverFactory, CoroutineScope viewModelScope,
      CoroutineContext workContext) {
    return new DefaultNfcCardScanner(hardwareDelegate, cardReader, cardValidator, transceiverFactory, viewModelScope, workContext);
  }
}
