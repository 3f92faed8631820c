/*
 * A stateless function that casts its argument to DatabaseConnection and returns
 * WorkSpecDao_Impl.a of it.
 */
package androidx.work.impl.model;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class d0_2 implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return WorkSpecDao_Impl.a((DatabaseConnection) o);
    }
}
