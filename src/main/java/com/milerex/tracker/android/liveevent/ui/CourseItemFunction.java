/*
 * A one-argument function shared by two callers. Kind 0 calls
 * ThanksForJoinActivity.openCourseLanding with an activity owner and a course item argument. Any
 * other kind passes a Function0 owner and a z2_2 argument to
 * SignupComponentsKt.runBorderedKeyboardAction.
 */
package com.milerex.tracker.android.liveevent.ui;

import androidx.compose.foundation.text.z2_2;

import com.milerex.tracker.android.liveevent.model.ThanksJoinModel;
import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CourseItemFunction implements Function1 {
    public final int kind;
    public final Object owner;

    public CourseItemFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which owner type this shared lambda delegates to
        switch (this.kind) {
            case 0:
                return ThanksForJoinActivity.openCourseLanding((ThanksForJoinActivity) this.owner, (ThanksJoinModel.Response.DetailsModel.CourseModel.CourseItemModel) obj);
            // Every kind other than 0, negative values included, lands here. The owner must then
            // be a Function0, or the cast throws ClassCastException.
            default:
                return SignupComponentsKt.runBorderedKeyboardAction((Function0) this.owner, (z2_2) obj);
        }
    }
}
