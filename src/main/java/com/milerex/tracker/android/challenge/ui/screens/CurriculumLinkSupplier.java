/*
 * No-argument action holding three untyped slots whose types depend on kind. Kind 0 shares a
 * curriculum through CurriculumScreenKt.shareCurriculum, and any other kind calls LinkContentKt.p.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.milerex.tracker.android.challenge.data.CurriculumUi;
import com.stripe.android.link.ui.LinkContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CurriculumLinkSupplier implements Function0 {

    // Selects the body: 0 for the curriculum screen, anything else the link content.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the sibling suppliers, kind is the first parameter. No type check happens here; wrong
     * slot types fail only when invoke casts them.
     */
    public CurriculumLinkSupplier(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Needs a CurriculumUi, a FragmentManager and a Context, in that slot order.
                return CurriculumScreenKt.shareCurriculum((CurriculumUi) first, (FragmentManager) second, (Context) third);
            default:
                // Needs a CoroutineScope, then two Function1 values, in that slot order.
                return LinkContentKt.p((CoroutineScope) first, (Function1) second, (Function1) third);
        }
    }
}
