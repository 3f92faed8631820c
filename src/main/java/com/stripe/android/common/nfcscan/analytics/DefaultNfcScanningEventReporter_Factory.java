/*
 * Builds DefaultNfcScanningEventReporter instances from seven injected suppliers: timing,
 * analytics request sending and building, an event prefix, the device manufacturer and model, and
 * an SDK version number. The static create method wraps the suppliers in a factory. Each get call
 * reads all seven suppliers and hands the values to newInstance, which calls the reporter
 * constructor directly. No state is kept besides the supplier references, so every get call yields
 * a new reporter.
 */
package com.stripe.android.common.nfcscan.analytics;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import inject.ValueSupplier;

public final class DefaultNfcScanningEventReporter_Factory implements ValueSupplier<DefaultNfcScanningEventReporter> {
  private final ValueSupplier<DurationProvider> durationProvider;

  private final ValueSupplier<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final ValueSupplier<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  /**
   * The prefix, manufacturer and model arrive as separate String suppliers, and they are matched
   * only by argument position, so reordering them in create or the constructor would silently swap
   * values.
   */
  private final ValueSupplier<String> eventPrefixProvider;

  private final ValueSupplier<String> deviceManufacturerProvider;

  private final ValueSupplier<String> deviceModelProvider;

  private final ValueSupplier<Integer> sdkVersionProvider;

  /**
   * Private so that instances come only through create, which keeps one argument order for all
   * callers.
   */
  private DefaultNfcScanningEventReporter_Factory(
      ValueSupplier<DurationProvider> durationProvider,
      ValueSupplier<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      ValueSupplier<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      ValueSupplier<String> eventPrefixProvider,
      ValueSupplier<String> deviceManufacturerProvider,
      ValueSupplier<String> deviceModelProvider,
      ValueSupplier<Integer> sdkVersionProvider) {
    this.durationProvider = durationProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.eventPrefixProvider = eventPrefixProvider;
    this.deviceManufacturerProvider = deviceManufacturerProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.sdkVersionProvider = sdkVersionProvider;
  }

  @Override
  public DefaultNfcScanningEventReporter get() {
    // Suppliers are read in constructor order on every call, with no caching here; the Integer
    // from sdkVersionProvider is unboxed to int by newInstance, so a null there throws
    // NullPointerException.
    return newInstance(durationProvider.get(), analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get(), eventPrefixProvider.get(), deviceManufacturerProvider.get(), deviceModelProvider.get(), sdkVersionProvider.get());
  }

  public static DefaultNfcScanningEventReporter_Factory create(
      ValueSupplier<DurationProvider> durationProvider,
      ValueSupplier<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      ValueSupplier<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      ValueSupplier<String> eventPrefixProvider,
      ValueSupplier<String> deviceManufacturerProvider,
      ValueSupplier<String> deviceModelProvider,
      ValueSupplier<Integer> sdkVersionProvider) {
    return new DefaultNfcScanningEventReporter_Factory(durationProvider, analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, eventPrefixProvider, deviceManufacturerProvider, deviceModelProvider, sdkVersionProvider);
  }

  /**
   * Usable without any suppliers, for example to build a reporter directly with known values.
   */
  public static DefaultNfcScanningEventReporter newInstance(DurationProvider durationProvider,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory, String eventPrefix,
      String deviceManufacturer, String deviceModel, int sdkVersion) {
    return new DefaultNfcScanningEventReporter(durationProvider, analyticsRequestExecutor, analyticsRequestFactory, eventPrefix, deviceManufacturer, deviceModel, sdkVersion);
  }
}
