/*
 * A Function0 that returns ArrayElement.INSTANCE when built with selector 0 and otherwise returns
 * the result of LinkElementKt.a(). The choice is made on each invoke from the final field.
 */
package app.serial;

import com.stripe.android.link.ui.inline.LinkElementKt;

import kotlin.jvm.functions.Function0;

public final class ElementSupplier implements Function0 {
    public final int $$fileType;

    public ElementSupplier(int fileType) {
        this.$$fileType = fileType;
    }

    @Override
    public final Object invoke() {
        switch (this.$$fileType) {
            case 0:
                return ArrayElement.INSTANCE;
            // Every nonzero selector, such as 1 or -1, reaches this branch.
            default:
                return LinkElementKt.a();
        }
    }
}
