/*
 * Stateless one-argument Kotlin function that casts its argument and returns WorkSpecDao_Impl.c's
 * result.
 */
package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

public final class WorkSpecCountCallback implements Function1 {
  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    return WorkSpecDao_Impl.c((m6.b_2) obj);
  }
}
