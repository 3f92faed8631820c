/*
 * Builds DefaultCheckoutPaymentOptionDisplayDataFactory objects from four sources: the icon
 * loader, the card-art drawable loader, a Context and the Link account holder. get() reads them in
 * that order and passes them to newInstance, which calls the constructor with the same order.
 */
package com.stripe.android.checkout;

import android.content.Context;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentsheet.PaymentOptionCardArtDrawableLoader;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import hk.h_2;

public final class DefaultCheckoutPaymentOptionDisplayDataFactory_Factory implements h_2 {
  /**
   * The icon loader type is nested in PaymentSelection. Its value is forwarded unchanged as the
   * first constructor argument.
   */
  private final h_2<PaymentSelection.IconLoader> iconLoaderProvider;

  private final h_2<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider;

  private final h_2<Context> contextProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  private DefaultCheckoutPaymentOptionDisplayDataFactory_Factory(
      h_2<PaymentSelection.IconLoader> iconLoaderProvider,
      h_2<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider,
      h_2<Context> contextProvider, h_2<LinkAccountHolder> linkAccountHolderProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
    this.cardArtDrawableLoaderProvider = cardArtDrawableLoaderProvider;
    this.contextProvider = contextProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
  }

  @Override
  public DefaultCheckoutPaymentOptionDisplayDataFactory get() {
    // All four sources are read on every call. If one throws, no display-data factory is built.
    return newInstance(iconLoaderProvider.get(), cardArtDrawableLoaderProvider.get(), contextProvider.get(), linkAccountHolderProvider.get());
  }

  public static DefaultCheckoutPaymentOptionDisplayDataFactory_Factory create(
      h_2<PaymentSelection.IconLoader> iconLoaderProvider,
      h_2<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider,
      h_2<Context> contextProvider, h_2<LinkAccountHolder> linkAccountHolderProvider) {
    return new DefaultCheckoutPaymentOptionDisplayDataFactory_Factory(iconLoaderProvider, cardArtDrawableLoaderProvider, contextProvider, linkAccountHolderProvider);
  }

  /**
   * The four parameters have distinct types, so a reorder here would not compile unless the
   * constructor changed as well.
   */
  public static DefaultCheckoutPaymentOptionDisplayDataFactory newInstance(
      PaymentSelection.IconLoader iconLoader, PaymentOptionCardArtDrawableLoader cardArtDrawableLoader,
      Context context, LinkAccountHolder linkAccountHolder) {
    return new DefaultCheckoutPaymentOptionDisplayDataFactory(iconLoader, cardArtDrawableLoader, context, linkAccountHolder);
  }
}
