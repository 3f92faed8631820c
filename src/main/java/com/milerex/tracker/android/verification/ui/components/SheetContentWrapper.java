/*
 * Holds the arguments of one of two composable calls in three loosely typed slots. It replays the
 * chosen call when Compose invokes it with a Composer and an int. The three-string constructor
 * sets mode 0 for SharedComponentsKt.invokeLockedInfoCard, and the view-model constructor sets
 * mode 1 for PaymentSheetScreenKt.e. invoke casts primary, secondary and tertiary back according
 * to mode.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.foundation.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function2;

public final class SheetContentWrapper implements Function2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SheetContentWrapper(String title, String subtitle, String extra, Modifier modifier, int changed, int defaults) {
        this.mode = 0;
        this.primary = title;
        this.secondary = subtitle;
        this.tertiary = extra;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The t3_2 argument is stored in tertiary even though it comes after modifier in the parameter
     * list. The mode 1 branch reads it back from tertiary.
     */
    public SheetContentWrapper(BaseSheetViewModel viewModel, PaymentSheetFlowType flowType, Modifier modifier, t3_2 state, int changed, int defaults) {
        this.mode = 1;
        this.primary = viewModel;
        this.secondary = flowType;
        this.modifier = modifier;
        this.tertiary = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode is final and set only by the two constructors, so the slots always hold the types
        // cast in their branch. Any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                return SharedComponentsKt.invokeLockedInfoCard((String) this.primary, (String) this.secondary, (String) this.tertiary, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PaymentSheetScreenKt.e((BaseSheetViewModel) this.primary, (PaymentSheetFlowType) this.secondary, this.modifier, (t3_2) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
