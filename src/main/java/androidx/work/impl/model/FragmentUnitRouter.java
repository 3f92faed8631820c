package androidx.work.impl.model;

import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class FragmentUnitRouter implements Function1 {
  /**
   * Nonzero ids forward to ChallengeFragment.E, which needs a Unit argument.
   */
  public final int id;
  public final Object captured;

  public FragmentUnitRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        // The captured value must be a String for this branch, passed ahead of the argument.
        return WorkSpecDao_Impl.k((String) this.captured, (m6.b_2) obj);
      default:
        return ChallengeFragment.E((ChallengeFragment) this.captured, (Unit) obj);
    }
  }
}
