/*
 * Defers a no-argument call selected by kind. Kind 0 wraps the S field of an n2_2 target in an
 * x0.c. Kind 1 returns WorkDatabase_Impl.i for a database target. Other kinds call
 * CustomerSheetComposeKt.a with an Activity.
 */
package androidx.compose.foundation;

import android.app.Activity;

import androidx.work.impl.WorkDatabase_Impl;

import com.stripe.android.customersheet.CustomerSheetComposeKt;

import kotlin.jvm.functions.Function0;

public final class k2_2 implements Function0 {
    public final int p;
    public final Object B;

    public k2_2(Object target, int kind) {
        this.p = kind;
        this.B = target;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                {
                    // S is read on each invoke, so the result reflects its value at call time, not
                    // at construction.
                    long offset = ((n2_2) this.B).S;
                    return new x0.c(offset);
                }
            case 1:
                return WorkDatabase_Impl.i((WorkDatabase_Impl) this.B);
            default:
                return CustomerSheetComposeKt.a((Activity) this.B);
        }
    }
}
