/*
 * Function1 that casts its argument to y5.p0_2 and returns welcomeNavOptions applied to it.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SignupNavGraphKt$SignupNavGraph$3$1$1.welcomeNavOptions((y5.p0_2) obj);
    }
}
