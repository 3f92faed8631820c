/*
 * Supplies Android Resources derived from a Context. get() reads the Context provider and passes
 * it to provideResources, which asks FlowControllerModule.INSTANCE for the Resources and runs the
 * result through ManualLocationClickListener.checkNotNull before returning it.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import android.content.Context;
import android.content.res.Resources;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class FlowControllerModule_ProvideResourcesFactory implements CancelClickListener<Resources> {
  private final CancelClickListener<Context> contextProvider;

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  private FlowControllerModule_ProvideResourcesFactory(CancelClickListener<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FlowControllerModule_ProvideResourcesFactory create(
      CancelClickListener<Context> contextProvider) {
    return new FlowControllerModule_ProvideResourcesFactory(contextProvider);
  }

  /**
   * Can be called directly with a Context, bypassing the provider, by code that already has one.
   */
  public static Resources provideResources(Context context) {
    Resources resources = FlowControllerModule.INSTANCE.provideResources(context);
    ManualLocationClickListener.checkNotNull(resources);
    return resources;
  }
}
