/*
 * One-argument callback chosen by selector: 0 routes an action into a g3_2 state and returns r.b's
 * result, and any other value passes a CommonModel with a GroupAdminWidgetsBottomSheet target to
 * onReloadRequested.
 */
package androidx.compose.foundation.text;

import com.milerex.tracker.android.group.model.CommonModel;
import com.milerex.tracker.android.group.ui.sheet.GroupAdminWidgetsBottomSheet;

import kotlin.jvm.functions.Function1;

public final class f3_2 implements Function1 {
    public final int p;
    public final Object B;

    public f3_2(Object target, int selector) {
        this.p = selector;
        this.B = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.p) {
            default: {
                CommonModel commonModel = (CommonModel)object;
                GroupAdminWidgetsBottomSheet bottomSheet = (GroupAdminWidgetsBottomSheet)this.B;
                return GroupAdminWidgetsBottomSheet.onReloadRequested(bottomSheet, commonModel);
            }
            case 0: 
        }
        // g3_2 builds this with selector 0 as its field x; its field w, an e3_2 with selector 0,
        // makes the same call but returns Unit.
        androidx.compose.ui.text.input.r_2 action = (androidx.compose.ui.text.input.r_2)object;
        g3_2 state = (g3_2)this.B;
        // Only the action's a field reaches r, the y2_2 that g3_2's constructor builds from the
        // clipboard manager.
        return state.r.b(action.a);
    }
}
