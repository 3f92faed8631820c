/*
 * Binds a SelectLiteOrProActivity so that invoking with a Composer and a boxed Integer runs the
 * activity's static onCreate$lambda$0 with the unboxed int.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProContentLambda implements Function2 {
    public final SelectLiteOrProActivity activity;

    public SelectLiteOrProContentLambda(SelectLiteOrProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SelectLiteOrProActivity.onCreate$lambda$0(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
