/*
 * Produces a DefaultLinkStore from an h_2 provider of Context. create stores the provider, and
 * each get call reads the Context and builds a new store through newInstance.
 */
package com.stripe.android.link.account;

import android.content.Context;

import hk.h_2;

public final class DefaultLinkStore_Factory implements h_2 {
    private final h_2<Context> contextProvider;

    private DefaultLinkStore_Factory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DefaultLinkStore_Factory create(h_2<Context> contextProvider) {
        return new DefaultLinkStore_Factory(contextProvider);
    }

    public static DefaultLinkStore newInstance(Context context) {
        return new DefaultLinkStore(context);
    }

    @Override
    public DefaultLinkStore get() {
        // Returns a new store object on every call; this class keeps no cached instance.
        return newInstance(this.contextProvider.get());
    }
}
