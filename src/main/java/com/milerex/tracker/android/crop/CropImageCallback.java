/*
 * A single-argument callback that picks one of three handlers by a type code and passes the
 * argument and the captured target to it.
 */
package com.milerex.tracker.android.crop;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.milerex.tracker.android.upcomingevents.presentation.screen.MyEventsScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import activity.s_2;

import kotlin.jvm.functions.Function1;

public final class CropImageCallback implements Function1 {
    /**
     * 0 handles mandate data for the crop screen, 1 applies card semantics, and any other value
     * goes to the card-added screen.
     */
    public final int type;
    /**
     * This is a CropImage, a String or a CardAdded screen, depending on type.
     */
    public final Object target;

    public CropImageCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CropImage.handleMandateData((CropImage) this.target, (s_2) obj);
            case 1:
                // In this branch the argument comes first and the captured String second, the
                // reverse of the other two branches.
                return MyEventsScreenKt.applyCardSemantics((SemanticsPropertyReceiver) obj, (String) this.target);
            default:
                return TapToAddNavigator.Screen.CardAdded.g((TapToAddNavigator.Screen.CardAdded) this.target, (TapToAddCardAddedInteractor.State) obj);
        }
    }
}
