/*
 * One-argument Kotlin function that dispatches on a type code set at construction, casting its
 * stored target and its argument to the types the chosen handler takes and returning that
 * handler's result.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.CommonModel;
import com.stripe.android.uicore.elements.AddressTextFieldController;
import com.stripe.android.uicore.elements.AddressTextFieldUIKt;

import kotlin.jvm.functions.Function1;

public final class GroupDetailsCallback implements Function1 {

    public final int type;

    public final Object target;

    public GroupDetailsCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 pairs a GroupDetailsActivity with a CommonModel argument; any other value pairs
        // an AddressTextFieldController with a String.
        switch (this.type) {
            case 0:
                return GroupDetailsActivity.onDeleteResponse((GroupDetailsActivity) this.target, (CommonModel) obj);
            default:
                return AddressTextFieldUIKt.c((AddressTextFieldController) this.target, (String) obj);
        }
    }
}
