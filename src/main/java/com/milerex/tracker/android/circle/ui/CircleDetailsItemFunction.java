/*
 * Routes one argument to one of three static handlers, chosen by the kind fixed at construction,
 * passing the stored target first, and returns the handler's result as is.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;
import com.milerex.tracker.android.verification.VerificationActivity;
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel;
import com.stripe.android.ui.core.elements.CardDetailsElement;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsItemFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CircleDetailsItemFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 takes a circle detail item and 1 an unlocked practice model. Every other kind,
        // for example 3, takes a form field entry for the card element. A null argument casts
        // without error and reaches the handler unchanged.
        switch (this.kind) {
            case 0:
                return CircleDetailsActivity.onDetailItemObserved((CircleDetailsActivity) this.target, (CircleDetailsModel.Response.Detail.Item) obj);
            case 1:
                return VerificationActivity.onPracticeClicked2((VerificationActivity) this.target, (UnlockedPracticeUiModel) obj);
            default:
                FormFieldEntry it = (FormFieldEntry) obj;
                return CardDetailsElement.e((CardDetailsElement) this.target, it);
        }
    }
}
