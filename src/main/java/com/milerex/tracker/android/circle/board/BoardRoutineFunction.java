/*
 * A four-way function dispatcher keyed by kind. Kind 0 passes a group CommonModel event-creation
 * result to CircleCreateBoardActivity, 1 a routine CommonModel change to RoutineDetailsActivity, 2
 * a String to InitialPaymentOptionsScreenFactory.l, and any other kind passes a Throwable to
 * ExceptionsConstructorKt.b with the target as a Function1.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.group.model.CommonModel;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class BoardRoutineFunction implements Function1 {
    public final int kind;
    public final Object target;

    public BoardRoutineFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return CircleCreateBoardActivity.onCreateEventResult((CircleCreateBoardActivity) target, (CommonModel) p0);
            case 1:
                // The routine.model CommonModel is a different class from the imported group.model
                // one used in case 0, hence the fully qualified name.
                return RoutineDetailsActivity.onRoutineChanged((RoutineDetailsActivity) target,
                        (com.milerex.tracker.android.routine.model.CommonModel) p0);
            case 2:
                return InitialPaymentOptionsScreenFactory.l((InitialPaymentOptionsScreenFactory) target, (String) p0);
            default:
                return ExceptionsConstructorKt.b((Function1) target, (Throwable) p0);
        }
    }
}
