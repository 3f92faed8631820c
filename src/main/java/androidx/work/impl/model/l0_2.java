/*
 * Same shape as j0_2 but calls WorkSpecDao_Impl.p, passing the captured String, then the long,
 * then the DatabaseConnection given to invoke().
 */
package androidx.work.impl.model;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class l0_2 implements Function1 {
    public final long p;
    public final String B;

    public l0_2(long p, String s) {
        this.p = p;
        B = s;
    }

    @Override
    public final Object invoke(Object o) {
        String s = B;
        DatabaseConnection connection = (DatabaseConnection) o;
        return WorkSpecDao_Impl.p(s, p, connection);
    }
}
