/*
 * Turns the Application from its provider into the Context binding by passing it to the companion
 * module's providesContext. The result is checked for null before it is returned.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TapToAddViewModelModule_Companion_ProvidesContextFactory implements Provider<Context> {
  private final Provider<Application> applicationProvider;

  private TapToAddViewModelModule_Companion_ProvidesContextFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched on every call, and this factory caches no Context.
    return providesContext(applicationProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidesContextFactory create(
      Provider<Application> applicationProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providesContext(application));
  }
}
