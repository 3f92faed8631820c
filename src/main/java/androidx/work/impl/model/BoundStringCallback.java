package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

// Passes the bound string and number on to WorkSpecDao_Impl.z together with the argument.
public final class BoundStringCallback implements Function1 {
  public final int number;
  public final String text;

  public BoundStringCallback(int number, String str) {
    this.number = number;
    this.text = str;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Argument order differs from the constructor: text comes before number in this call.
    return WorkSpecDao_Impl.z(this.text, this.number, (m6.b_2) obj);
  }
}
