/*
 * Function1 with two uses chosen by selector. Selector 0 reports a CircleCommonSuccessModel to
 * SendNudgeActivity.onNudgeSuccess, and any other value calls CheckboxFieldUIKt.f with the
 * argument and the captured target.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;

import kotlin.jvm.functions.Function1;

public final class SendNudgeCheckboxFunction implements Function1 {
    public final int $switch_field;
    public final Object target;

    public SendNudgeCheckboxFunction(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return SendNudgeActivity.onNudgeSuccess((SendNudgeActivity) this.target, (CircleCommonSuccessModel) obj);
            default:
                // In this case the target is a String rather than an activity, and it is passed
                // after the l0_2 argument.
                String text = (String) this.target;
                return CheckboxFieldUIKt.f((androidx.compose.ui.semantics.l0_2) obj, text);
        }
    }
}
