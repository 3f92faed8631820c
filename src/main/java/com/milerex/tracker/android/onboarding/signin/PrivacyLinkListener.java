/*
 * Implements p_2 by routing each o_2 event it receives, together with the stored callback, to
 * SignInScreenKt.onPrivacyAnnotationClick.
 */
package com.milerex.tracker.android.onboarding.signin;

import kotlin.jvm.functions.Function0;

import v1.o_2;
import v1.p_2;

public final class PrivacyLinkListener implements p_2 {
    public final Function0 callback;
    public PrivacyLinkListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(o_2 annotationEvent) {
        SignInScreenKt.onPrivacyAnnotationClick(callback, annotationEvent);
    }
}
