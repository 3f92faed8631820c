/*
 * Returns the resolved owner's ViewModelStore; the first invoke runs the Lazy's initializer.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class DashboardViewModelStore(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
