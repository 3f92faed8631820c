/*
 * A Function0 with no state whose invoke returns NullValue.INSTANCE on every call.
 */
package app.serial;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return NullValue.INSTANCE;
    }
}
