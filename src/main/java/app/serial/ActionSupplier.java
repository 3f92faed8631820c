/*
 * A no-argument Function0 whose invoke returns one of four fixed results, picked by the selector
 * given to the constructor. The selector field is final, so each instance always takes the same
 * branch.
 */
package app.serial;

import com.milerex.tracker.android.aol.courses.ui.CourseListingMainActivity;
import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {
    public final int $$fileType;

    public ActionSupplier(int fileType) {
        this.$$fileType = fileType;
    }

    @Override
    public final Object invoke() {
        switch (this.$$fileType) {
            case 0:
                return LiteralElement.INSTANCE;
            case 1:
                return CourseListingMainActivity.createCourseDetailsViewModelFactory();
            case 2:
                return SessionActions.emptyActions();
            // Any selector other than 0, 1 or 2 lands here, including negatives. For example, new
            // ActionSupplier(7).invoke() returns TapToAddNavigator.Action.Close.a().
            default:
                return TapToAddNavigator.Action.Close.a();
        }
    }
}
