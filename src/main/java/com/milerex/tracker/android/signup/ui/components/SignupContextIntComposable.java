/*
 * Binds a v1.e_2 value and an Android Context as a one-argument function. It casts the incoming
 * index to Integer and passes all three to SignupComponentsKt.openTermsLink.
 */
package com.milerex.tracker.android.signup.ui.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class SignupContextIntComposable implements Function1 {
    public final v1.e_2 style;
    public final Context context;

    public SignupContextIntComposable(v1.e_2 style, Context context) {
        this.style = style;
        this.context = context;
    }

    @Override
    public final Object invoke(Object index) {
        return SignupComponentsKt.openTermsLink(style, context, (Integer) index);
    }
}
