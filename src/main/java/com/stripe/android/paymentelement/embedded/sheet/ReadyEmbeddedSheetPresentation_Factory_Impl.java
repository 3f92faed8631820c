/*
 * Adapts ReadyEmbeddedSheetPresentation_Factory to the ReadyEmbeddedSheetPresentation.Factory
 * interface. create forwards its three call-time arguments to the delegate's get. The two static
 * methods wrap a new adapter with hk.d_2.a and return it typed as an a_2 or as an h_2.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs;

import hk.h_2;

import i.b_2;

import vk.a_2;

public final class ReadyEmbeddedSheetPresentation_Factory_Impl implements ReadyEmbeddedSheetPresentation.Factory {
  private final ReadyEmbeddedSheetPresentation_Factory delegateFactory;

  public ReadyEmbeddedSheetPresentation_Factory_Impl(
      ReadyEmbeddedSheetPresentation_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Adds no logic of its own. Each call returns whatever new presentation the delegate's get
   * builds from these arguments.
   */
  @Override
  public ReadyEmbeddedSheetPresentation create(EmbeddedSheetActivity activity,
      EmbeddedActivityArgs args, b_2 activityResultLauncher) {
    return delegateFactory.get(activity, args, activityResultLauncher);
  }

  /**
   * Each call makes a new adapter around the given delegate. This method and createFactoryProvider
   * differ only in their declared return type.
   */
  public static a_2<ReadyEmbeddedSheetPresentation.Factory> create(
      ReadyEmbeddedSheetPresentation_Factory delegateFactory) {
    return hk.d_2.a(new ReadyEmbeddedSheetPresentation_Factory_Impl(delegateFactory));
  }

  public static h_2<ReadyEmbeddedSheetPresentation.Factory> createFactoryProvider(
      ReadyEmbeddedSheetPresentation_Factory delegateFactory) {
    return hk.d_2.a(new ReadyEmbeddedSheetPresentation_Factory_Impl(delegateFactory));
  }
}
