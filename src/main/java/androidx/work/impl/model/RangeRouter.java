/*
 * Binds two captured values to a branch id so a one-argument Kotlin call can reach a
 * three-parameter static target, with the call's argument appended last and the target's result
 * returned.
 */
package androidx.work.impl.model;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import n1.k1_2;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class RangeRouter implements Function1 {

  /**
   * 0 picks the WorkSpecDao_Impl branch; any other value picks the heading-layout branch, which
   * expects an IntRange first.
   */
  public final int id;
  public final Object first;
  public final Object second;

  public RangeRouter(int id, Object obj, Object obj2) {
    this.id = id;
    this.first = obj;
    this.second = obj2;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.T((String) this.first, (WorkSpecDao_Impl) this.second, (m6.b_2) obj);
      default:
        return SelectLiteOrProScreenKt.onHeadingLaidOut((IntRange) this.first, (h2_2) this.second, (k1_2) obj);
    }
  }
}
