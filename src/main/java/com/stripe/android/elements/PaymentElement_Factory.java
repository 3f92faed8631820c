/*
 * Creates a new PaymentElement on each get() from the EmbeddedContentHelper supplied by its one
 * h_2. create is the public builder for the factory, and newInstance constructs the element
 * directly from a helper.
 */
package com.stripe.android.elements;

import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelper;

import hk.h_2;

public final class PaymentElement_Factory implements h_2 {
    private final h_2<EmbeddedContentHelper> contentHelperProvider;

    @Override
    public PaymentElement get() {
        return newInstance(this.contentHelperProvider.get());
    }

    private PaymentElement_Factory(h_2<EmbeddedContentHelper> contentHelperProvider) {
        this.contentHelperProvider = contentHelperProvider;
    }

    public static PaymentElement_Factory create(h_2<EmbeddedContentHelper> contentHelperProvider) {
        return new PaymentElement_Factory(contentHelperProvider);
    }

    public static PaymentElement newInstance(EmbeddedContentHelper contentHelper) {
        return new PaymentElement(contentHelper);
    }
}
