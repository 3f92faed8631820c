/*
 * Creates TapToAddViewModel instances for Dagger. It pulls a TapToAddViewModelComponent and a
 * CoroutineScope from their providers and passes each to the view model's constructor.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TapToAddViewModel_Factory implements Provider<TapToAddViewModel> {
  // Supplies the component handed to the view model; it is resolved fresh on each get().
  private final Provider<TapToAddViewModelComponent> componentProvider;

  // Supplies the scope passed to the view model's constructor as customViewModelScope.
  private final Provider<CoroutineScope> customViewModelScopeProvider;

  private TapToAddViewModel_Factory(Provider<TapToAddViewModelComponent> componentProvider,
      Provider<CoroutineScope> customViewModelScopeProvider) {
    this.componentProvider = componentProvider;
    this.customViewModelScopeProvider = customViewModelScopeProvider;
  }

  @Override
  public TapToAddViewModel get() {
    // Each call constructs a new view model, and there is no null check because the value comes
    // from a constructor.
    return newInstance(componentProvider.get(), customViewModelScopeProvider.get());
  }

  public static TapToAddViewModel_Factory create(
      Provider<TapToAddViewModelComponent> componentProvider,
      Provider<CoroutineScope> customViewModelScopeProvider) {
    return new TapToAddViewModel_Factory(componentProvider, customViewModelScopeProvider);
  }

  public static TapToAddViewModel newInstance(TapToAddViewModelComponent component,
      CoroutineScope customViewModelScope) {
    return new TapToAddViewModel(component, customViewModelScope);
  }
}
