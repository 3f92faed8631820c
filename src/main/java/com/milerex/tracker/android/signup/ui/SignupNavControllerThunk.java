/*
 * Function0 whose single stored object is either a y5.m0_2 or an ExploreDetailActivity, depending
 * on the id. Invoke passes it to the matching static call.
 */
package com.milerex.tracker.android.signup.ui;

import com.milerex.tracker.android.explore.activity.ExploreDetailActivity;

import kotlin.jvm.functions.Function0;

public final class SignupNavControllerThunk implements Function0 {
    public final int $classId;
    public final Object $navController$inlined;

    @Override
    public final Object invoke() {
        // 0 treats the object as y5.m0_2. Any other id treats it as ExploreDetailActivity, so the
        // object and the id must be chosen together.
        switch (this.$classId) {
            case 0:
                return SignupNavGraphKt.navControllerCallback((y5.m0_2) this.$navController$inlined);
            default:
                return ExploreDetailActivity.createViewModelInitializer((ExploreDetailActivity) this.$navController$inlined);
        }
    }

    public SignupNavControllerThunk(Object obj, int i) {
        this.$classId = i;
        this.$navController$inlined = obj;
    }
}
