/*
 * A Function0 that returns ObjectElement.INSTANCE for selector 0 and
 * SessionActions.invokeEditClick() for every other selector. The selector is fixed at
 * construction.
 */
package app.serial;

import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;

import kotlin.jvm.functions.Function0;

public final class SessionSupplier implements Function0 {
    public final int $$fileType;

    public SessionSupplier(int fileCount) {
        this.$$fileType = fileCount;
    }

    @Override
    public final Object invoke() {
        switch (this.$$fileType) {
            case 0:
                return ObjectElement.INSTANCE;
            default:
                return SessionActions.invokeEditClick();
        }
    }
}
