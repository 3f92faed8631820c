/*
 * Exposes a LogFcLiteExperiment by passing a DefaultLogFcLiteExperiment to the stored
 * LinkHoldbackExposureModule and returning the module's result. get() resolves the default from
 * its provider and calls providesLogFcLiteExperiment. That method invokes the module and passes
 * the result to ManualLocationClickListener.checkNotNull before returning it.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.LogFcLiteExperiment;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory implements CancelClickListener<LogFcLiteExperiment> {
  private final LinkHoldbackExposureModule module;

  /**
   * Provider of the default implementation handed to the module; it is read once per get().
   */
  private final CancelClickListener<DefaultLogFcLiteExperiment> defaultProvider;

  @Override
  public LogFcLiteExperiment get() {
    return providesLogFcLiteExperiment(module, defaultProvider.get());
  }

  private LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory(
      LinkHoldbackExposureModule module,
      CancelClickListener<DefaultLogFcLiteExperiment> defaultProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
  }

  public static LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory create(
      LinkHoldbackExposureModule module,
      CancelClickListener<DefaultLogFcLiteExperiment> defaultProvider) {
    return new LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory(module, defaultProvider);
  }

  /**
   * Static form taking a default object that is already built; the declared return type is the
   * interface, so the result may be any LogFcLiteExperiment.
   */
  public static LogFcLiteExperiment providesLogFcLiteExperiment(LinkHoldbackExposureModule module,
      DefaultLogFcLiteExperiment aDefault) {
    LogFcLiteExperiment experiment = module.providesLogFcLiteExperiment(aDefault);
    ManualLocationClickListener.checkNotNull(experiment);
    return experiment;
  }
}
