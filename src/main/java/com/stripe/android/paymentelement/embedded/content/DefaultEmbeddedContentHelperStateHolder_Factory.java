/*
 * Builds a DefaultEmbeddedContentHelperStateHolder from a SavedStateHandle and an EventReporter.
 * get reads both providers on each call and passes them to newInstance, which calls the
 * constructor directly, so every get returns a new object. Callers get this factory from create
 * because the constructor is private.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

public final class DefaultEmbeddedContentHelperStateHolder_Factory implements h_2<DefaultEmbeddedContentHelperStateHolder> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<EventReporter> eventReporterProvider;

  private DefaultEmbeddedContentHelperStateHolder_Factory(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<EventReporter> eventReporterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public DefaultEmbeddedContentHelperStateHolder get() {
    // The SavedStateHandle is taken from its provider here, at get time, not when create runs.
    return newInstance(savedStateHandleProvider.get(), eventReporterProvider.get());
  }

  public static DefaultEmbeddedContentHelperStateHolder_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<EventReporter> eventReporterProvider) {
    return new DefaultEmbeddedContentHelperStateHolder_Factory(savedStateHandleProvider, eventReporterProvider);
  }

  public static DefaultEmbeddedContentHelperStateHolder newInstance(SavedStateHandle savedStateHandle,
      EventReporter eventReporter) {
    return new DefaultEmbeddedContentHelperStateHolder(savedStateHandle, eventReporter);
  }
}
