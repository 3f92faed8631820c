/*
 * Fills the six injected fields of an EmbeddedSheetActivity from six stored providers. The factory
 * method create keeps the providers, and injectMembers later calls get() on each one and hands the
 * result to the matching static inject method. Each static setter writes one field of the activity
 * directly, so the fields must be visible from this package. Values are fetched when injectMembers
 * runs, not when the injector is built.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import Ub.b_2;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import fc.j_2;

/**
 * The type argument ties this injector to EmbeddedSheetActivity; each field below holds a provider
 * for one activity field.
 */
public final class EmbeddedSheetActivity_MembersInjector implements b_2<EmbeddedSheetActivity> {
  private final j_2<EventReporter> eventReporterProvider;

  private final j_2<CustomerStateHolder> customerStateHolderProvider;

  private final j_2<EmbeddedNavigator> embeddedNavigatorProvider;

  private final j_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final j_2<SheetActivityRegistrar> sheetActivityRegistrarProvider;

  private final j_2<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  /**
   * Private, so instances come only from create; the providers are stored unresolved.
   */
  private EmbeddedSheetActivity_MembersInjector(j_2<EventReporter> eventReporterProvider,
      j_2<CustomerStateHolder> customerStateHolderProvider,
      j_2<EmbeddedNavigator> embeddedNavigatorProvider,
      j_2<EmbeddedSelectionHolder> selectionHolderProvider,
      j_2<SheetActivityRegistrar> sheetActivityRegistrarProvider,
      j_2<SheetActivityStateHolder> sheetActivityStateHolderProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.sheetActivityRegistrarProvider = sheetActivityRegistrarProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
  }

  /**
   * Stores the providers without calling get() on any of them, so nothing is resolved until
   * injectMembers runs.
   */
  public static b_2<EmbeddedSheetActivity> create(
      j_2<EventReporter> eventReporterProvider,
      j_2<CustomerStateHolder> customerStateHolderProvider,
      j_2<EmbeddedNavigator> embeddedNavigatorProvider,
      j_2<EmbeddedSelectionHolder> selectionHolderProvider,
      j_2<SheetActivityRegistrar> sheetActivityRegistrarProvider,
      j_2<SheetActivityStateHolder> sheetActivityStateHolderProvider) {
    return new EmbeddedSheetActivity_MembersInjector(eventReporterProvider, customerStateHolderProvider, embeddedNavigatorProvider, selectionHolderProvider, sheetActivityRegistrarProvider, sheetActivityStateHolderProvider);
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the activity field
   * null.
   */
  public static void injectEventReporter(EmbeddedSheetActivity instance,
      EventReporter eventReporter) {
    instance.eventReporter = eventReporter;
  }

  public static void injectCustomerStateHolder(EmbeddedSheetActivity instance,
      CustomerStateHolder customerStateHolder) {
    instance.customerStateHolder = customerStateHolder;
  }

  public static void injectEmbeddedNavigator(EmbeddedSheetActivity instance,
      EmbeddedNavigator embeddedNavigator) {
    instance.embeddedNavigator = embeddedNavigator;
  }

  public static void injectSelectionHolder(EmbeddedSheetActivity instance,
      EmbeddedSelectionHolder selectionHolder) {
    instance.selectionHolder = selectionHolder;
  }

  public static void injectSheetActivityRegistrar(EmbeddedSheetActivity instance,
      SheetActivityRegistrar sheetActivityRegistrar) {
    instance.sheetActivityRegistrar = sheetActivityRegistrar;
  }

  public static void injectSheetActivityStateHolder(EmbeddedSheetActivity instance,
      SheetActivityStateHolder sheetActivityStateHolder) {
    instance.sheetActivityStateHolder = sheetActivityStateHolder;
  }

  /**
   * Calls get() once per provider for each activity passed in, in the order shown.
   */
  @Override
  public void injectMembers(EmbeddedSheetActivity instance) {
    // Fetches the event reporter first and the sheet activity state holder last. Each value is
    // written before the next provider is asked, so an exception from a later get() leaves the
    // earlier fields already set.
    injectEventReporter(instance, eventReporterProvider.get());
    injectCustomerStateHolder(instance, customerStateHolderProvider.get());
    injectEmbeddedNavigator(instance, embeddedNavigatorProvider.get());
    injectSelectionHolder(instance, selectionHolderProvider.get());
    injectSheetActivityRegistrar(instance, sheetActivityRegistrarProvider.get());
    injectSheetActivityStateHolder(instance, sheetActivityStateHolderProvider.get());
  }
}
