/*
 * Binds two captured values to a branch id so one Kotlin function argument completes a
 * three-parameter call; id 0 goes to WorkSpecDao_Impl.G and any other id to the entitlement-error
 * handler.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.circle.model.CircleListModel;
import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class TripleArgRouter implements Function1 {
  public final int id;
  public final Object first;
  /**
   * The DAO instance for id 0, otherwise the circle being created; it is only cast when invoke
   * runs.
   */
  public final Object second;

  public TripleArgRouter(int id, Object obj, Object obj2) {
    this.id = id;
    this.first = obj;
    this.second = obj2;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.G((String) this.first, (WorkSpecDao_Impl) this.second, (m6.b_2) obj);
      default:
        return CircleCreateActivity.onEntitlementError((CircleCreateActivity) this.first, (CircleListModel) this.second, (PurchasesError) obj);
    }
  }
}
