/*
 * Wraps an owner-producing lambda; each invoke calls it again, so no owner is cached here.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.ViewModelStoreOwner

public class DashboardOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
