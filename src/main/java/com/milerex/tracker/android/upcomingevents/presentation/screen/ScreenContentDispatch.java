/*
 * A two-argument function whose target depends on classId. 0 calls
 * WhereFromSheetKt.sheetLabelContent, 1 calls OAuthConsentScreenKt.n, and any other value calls
 * EmbeddedNavigator.Screen.ManageUpdate.d. The shared target field is cast separately in each
 * branch, so its runtime type must match the chosen classId.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;

import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatch implements Function2 {
    // Several lambdas share this class; classId selects which one runs.
    public final int classId;
    /**
     * Must be a String for classId 0, an i_2 for 1 and a ManageUpdate otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final int size;

    /**
     * The parameter order differs from the field order: size comes first, then classId, then
     * target.
     */
    public ScreenContentDispatch(int size, int classId, Object target) {
        this.classId = classId;
        this.target = target;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                String str = (String) this.target;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // In this branch size goes before the string. The other two branches pass size
                // after the target.
                return WhereFromSheetKt.sheetLabelContent(this.size, str, composer, intValue);
            }
            case 1: {
                i_2 modifier = (i_2) this.target;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return OAuthConsentScreenKt.n(modifier, this.size, composer, intValue);
            }
            default: {
                EmbeddedNavigator.Screen.ManageUpdate manageUpdate = (EmbeddedNavigator.Screen.ManageUpdate) this.target;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return EmbeddedNavigator.Screen.ManageUpdate.d(manageUpdate, this.size, composer, intValue);
            }
        }
    }
}
