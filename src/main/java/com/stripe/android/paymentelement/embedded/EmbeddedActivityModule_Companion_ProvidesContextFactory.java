/*
 * Derives a Context from an Application. get() resolves the Application from its source and passes
 * it to providesContext, which calls EmbeddedActivityModule.Companion.providesContext and runs
 * ManualLocationClickListener.checkNotNull on the result.
 */
package com.stripe.android.paymentelement.embedded;

import android.app.Application;
import android.content.Context;

import di.CancelClickListener;
import di.ManualLocationClickListener;

public final class EmbeddedActivityModule_Companion_ProvidesContextFactory implements CancelClickListener<Context> {
  private final CancelClickListener<Application> applicationProvider;

  @Override
  public Context get() {
    return providesContext(applicationProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvidesContextFactory(
      CancelClickListener<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvidesContextFactory create(
      CancelClickListener<Application> applicationProvider) {
    return new EmbeddedActivityModule_Companion_ProvidesContextFactory(applicationProvider);
  }

  /**
   * Which Context comes back is up to the module. The return type allows either the Application
   * itself or any other Context.
   */
  public static Context providesContext(Application application) {
    Context context = EmbeddedActivityModule.Companion.providesContext(application);
    ManualLocationClickListener.checkNotNull(context);
    return context;
  }
}
