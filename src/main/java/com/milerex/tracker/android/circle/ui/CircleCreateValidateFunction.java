/*
 * Casts the untyped name-validation result to CircleNameValidateModel and passes it with the held
 * create activity to the static name-validated handler, returning that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleNameValidateModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateValidateFunction implements Function1 {
    public final CircleCreateActivity activity;

    public CircleCreateValidateFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleCreateActivity.onNameValidated(this.activity, (CircleNameValidateModel) model);
    }
}
