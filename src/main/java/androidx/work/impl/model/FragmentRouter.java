package androidx.work.impl.model;

import com.milerex.tracker.android.circle.setGoal.fragment.GoalDaysFragment;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class FragmentRouter implements Function1 {
  /**
   * Nonzero ids call onGoalItemSelected, which needs a GoalDaysFragment as captured and an Integer
   * argument.
   */
  public final int id;
  public final Object captured;

  public FragmentRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.u((String) this.captured, (m6.b_2) obj);
      default:
        return GoalDaysFragment.onGoalItemSelected((GoalDaysFragment) this.captured, (Integer) obj);
    }
  }
}
