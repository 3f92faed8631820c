/*
 * A Function0 that maps a final selector to one of three results. It returns
 * PrimitiveElement.INSTANCE for 0, CourseListingMainActivity.createMyCourseViewModelFactory() for
 * 1, and SessionActions.invokeDiscardClick() for any other value. The constructor argument is
 * stored unchanged as the selector.
 */
package app.serial;

import com.milerex.tracker.android.aol.courses.ui.CourseListingMainActivity;
import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;

import kotlin.jvm.functions.Function0;

public final class ModuleSupplier implements Function0 {
    public final int $$fileType;

    public ModuleSupplier(int fileCount) {
        this.$$fileType = fileCount;
    }

    @Override
    public final Object invoke() {
        switch (this.$$fileType) {
            case 0:
                return PrimitiveElement.INSTANCE;
            case 1:
                return CourseListingMainActivity.createMyCourseViewModelFactory();
            // Negative selectors and any above 1, such as 5, also reach this branch.
            default:
                return SessionActions.invokeDiscardClick();
        }
    }
}
