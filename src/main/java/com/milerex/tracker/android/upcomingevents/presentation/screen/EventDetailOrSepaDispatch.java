/*
 * Routes a Composer and an int to EventDetailScreenKt.recomposeActionContent or to
 * SepaMandateActivityKt.a. Which one is fixed by the constructor that built the instance. Both
 * paths share the label, onAction, content and flags fields; content is held as a plain Function
 * and cast back in invoke.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.ui.SepaMandateActivityKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda class; the constructor used sets which composable it recomposes.
public final class EventDetailOrSepaDispatch implements Function2 {
    public final /* synthetic */ Function content;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function0 onAction;
    public final /* synthetic */ String label;

    /**
     * Sets kind 0. Content is a Function2 here, which the first branch relies on when it casts it
     * back.
     */
    public /* synthetic */ EventDetailOrSepaDispatch(Function0 function0, String str, Function2 function2, int i) { this.kind = 0; this.onAction = function0; this.label = str; this.content = function2; this.flags = i; }

    /**
     * Sets kind 1, so invoke takes the default branch, where content must be a Function0. The
     * leading int tells this overload apart from the other.
     */
    public /* synthetic */ EventDetailOrSepaDispatch(int i, String str, Function0 function0, Function0 function02) { this.kind = 1; this.label = str; this.onAction = function0; this.content = function02; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int i = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                return EventDetailScreenKt.recomposeActionContent(this.onAction, this.label, (Function2) this.content, this.flags, composer, i);
            }
            default: {
                int i = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                return SepaMandateActivityKt.a(this.label, this.onAction, (Function0) this.content, this.flags, composer, i);
            }
        }
    }
}
